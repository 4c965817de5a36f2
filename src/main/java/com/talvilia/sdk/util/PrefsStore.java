package com.talvilia.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    Context context;
    String prefsName;


    public PrefsStore( Context ctx,String prefsName) {
        this.context = ctx;
        this.prefsName = prefsName;
    }


    /**
     * A missing key returns "", never null.
     */
    public String getString( String key ) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * commit blocks until the value is written. A null value removes the key, so a later
     * getString returns "".
     */
    public void putString(String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

}
