/*
 * Builds launch Intents for ReqServiceActivity and moves its cat and name fields in and out of
 * Bundles. Callers fill a Builder and build an Intent, and the activity reads the extras back with
 * bind(activity, intent). For saved state, pack writes the current values and bind(activity,
 * bundle) restores them. Every method uses the same literal keys, so a key renamed in one place
 * must be renamed in all.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.XkService;

/**
 * Copies cat and name between a ReqServiceActivity and a Bundle under the keys "cat" and "name".
 * cat is stored as a String produced by ServiceCatArgConverter.
 */
public final class ReqServiceActivityAutoBundle {
    @NonNull
    public static Builder builder() { return new Builder(); }

    /**
     * When the Intent has no extras, nothing is set and the activity's fields keep their current
     * values.
     */
    public static void bind(@NonNull ReqServiceActivity activity, @NonNull Intent intent) {
        if (intent.getExtras() != null) bind(activity, intent.getExtras());
    }

    /**
     * Only keys present in the Bundle are applied, so a missing key leaves that field untouched.
     * cat goes through the converter's original method to turn the stored String back into the
     * activity's value.
     */
    public static void bind(@NonNull ReqServiceActivity activity, @NonNull Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("cat")) {
            ReqServiceActivity.ServiceCatArgConverter arg$catConverter;
            arg$catConverter = new ReqServiceActivity.ServiceCatArgConverter();
            activity.setCat(arg$catConverter.original(savedInstanceState.getString("cat")));
        }
        if (savedInstanceState.containsKey("name")) activity.setName((java.lang.String)savedInstanceState.getString("name"));
    }

    /**
     * Null fields are skipped and no key is written. On restore, bind then leaves such a field as
     * it is.
     */
    public static void pack(@NonNull ReqServiceActivity activity, @NonNull Bundle savedInstanceState) {
        if (null != activity.getCat()) {
            ReqServiceActivity.ServiceCatArgConverter arg$catConverter;
            arg$catConverter = new ReqServiceActivity.ServiceCatArgConverter();
            savedInstanceState.putString("cat", arg$catConverter.convert(activity.getCat()));
        }
        if (null != activity.getName()) savedInstanceState.putString("name", (java.lang.String)activity.getName());
    }

    /**
     * Collects extras in one Bundle owned by the Builder. A later call for the same key overwrites
     * the earlier value, but a null argument is ignored, so name(null) doesn't remove a name set
     * before.
     */
    public static final class Builder {
        private final Bundle mBundle = new Bundle();

        @NonNull
        public Builder cat(@Nullable XkService.ServiceCat val) {
            if (null != val) {
                ReqServiceActivity.ServiceCatArgConverter arg$catConverter;
                arg$catConverter = new ReqServiceActivity.ServiceCatArgConverter();
                mBundle.putString("cat", arg$catConverter.convert(val));
            }
            return this;
        }

        @NonNull
        public Builder name(@Nullable String val) {
            if (null != val) mBundle.putString("name", (java.lang.String)val);
            return this;
        }

        @NonNull
        public android.content.Intent build(@NonNull Context ctx) {
            // Builds an explicit Intent aimed at ReqServiceActivity, carrying only the keys set on
            // this Builder.
            android.content.Intent intent = new android.content.Intent(ctx, ReqServiceActivity.class);
            intent.putExtras(mBundle);
            return intent;
        }

        /**
         * Adds the Builder's keys to an existing Intent, replacing any extras with the same key
         * and keeping the rest.
         */
        @NonNull
        public android.content.Intent build(@NonNull Intent intent) {
            intent.putExtras(mBundle);
            return intent;
        }

        /**
         * Returns the Builder's own Bundle, so later setter calls on this Builder change the
         * returned object too.
         */
        @NonNull
        public Bundle bundle() { return mBundle; }
    }
}
