/*
 * Android Application that, when created, records itself as the process instance, opens the
 * private "session" preferences and builds the Dagger graph. It also starts logging, image,
 * network, once-only and lock libraries. Each session value follows one pattern: the getter
 * returns the in-memory field and loads it lazily from JSON in the preferences when it is null,
 * and the setter updates the field and writes it back. Passing null to setUserSelf wipes every
 * field and the whole preferences file. The static ins() and token() depend on onCreate having
 * run.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import bootstrap.chilunyc.com.base.di.AppModule;
import bootstrap.chilunyc.com.base.utils.ImageUtils;
import bootstrap.chilunyc.com.base.utils.LolipopBitmapMemoryCacheSupplier;
import bootstrap.chilunyc.com.base.utils.NetUtils;
import bootstrap.chilunyc.com.chilunbootstrap.utils.PrefKeys;
import bootstrap.chilunyc.com.model.common.Employer;
import bootstrap.chilunyc.com.model.common.Org;
import bootstrap.chilunyc.com.model.user.HomeLoc;
import bootstrap.chilunyc.com.model.user.User;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.talvilia.sdk.KBLockManager;

import java.lang.reflect.Type;
import java.util.List;

import jonathanfinerty.once.Once;

import timber.log.Timber;

/**
 * The application: builds the ApplicationComponent and holds the signed-in session, which is kept
 * in shared preferences under the PrefKeys keys so that it survives a restart.
 */
public class App extends Application {

    /**
     * Set in onCreate. Before then, ins() returns null and token() throws NullPointerException.
     */
    private static App sInstance;

    private ApplicationComponent mApplicationComponent;
    private SharedPreferences mPrefs;
    /**
     * A plain Gson used only for the session values. It is not the Gson that the Dagger graph
     * builds from GsonConfig.
     */
    private final Gson mGson = new Gson();

    /**
     * In-memory copies of the stored session. Null means either not loaded yet or not stored.
     */
    private User userSelf;
    private Org userOrg;
    private HomeLoc userLoc;
    private List<Employer> orgMembers;
    private LoginInfo yunxin;

    public static App ins() {
        return sInstance;
    }

    /**
     * The Authorization header value of the signed-in user, empty when nobody is signed in.
     */
    public static String token() {
        return sInstance.tokenStr();
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // NEW_TASK lets a non-activity context, such as this Application, start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Must exist before any session getter or setter runs. Every session value lives in this
        // one file.
        mPrefs = getSharedPreferences("session", MODE_PRIVATE);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
        Timber.plant(new Timber.DebugTree());
        ImageUtils.setContext(this);
        NetUtils.setContext(this);
        Once.initialise(this);
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new LolipopBitmapMemoryCacheSupplier(activityManager))
                .build());
        KBLockManager.init(this, true);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public String tokenStr() {
        User user = getUserSelf();
        // A user whose jwt token is abc yields "Bearer abc". With no user the result is an empty
        // string.
        return user == null ? "" : "Bearer " + user.getJwt_token();
    }

    public boolean isLogin() {
        // Goes through getUserSelf, so a user stored in an earlier run counts as signed in after a
        // restart.
        return getUserSelf() != null;
    }

    public User getUserSelf() {
        if (userSelf == null) {
            // When nothing is stored, the field stays null and the preferences are read again on
            // the next call.
            userSelf = read(PrefKeys.Companion.getKEY_USER_SELF(), User.class);
        }
        return userSelf;
    }

    /**
     * Null signs out: the whole session is cleared.
     */
    public void setUserSelf(User userSelf) {
        this.userSelf = userSelf;
        if (userSelf == null) {
            userOrg = null;
            userLoc = null;
            orgMembers = null;
            yunxin = null;
            // clear() removes every key in the file, not just the user. The org, location, members
            // and yunxin entries go as well.
            mPrefs.edit().clear().apply();
        } else {
            write(PrefKeys.Companion.getKEY_USER_SELF(), userSelf);
        }
    }

    public Org getUserOrg() {
        if (userOrg == null) {
            userOrg = read(PrefKeys.Companion.getKEY_USER_ORG(), Org.class);
        }
        return userOrg;
    }

    public void setUserOrg(Org userOrg) {
        this.userOrg = userOrg;
        write(PrefKeys.Companion.getKEY_USER_ORG(), userOrg);
    }

    public HomeLoc getUserLoc() {
        if (userLoc == null) {
            userLoc = read(PrefKeys.Companion.getKEY_USER_LOC(), HomeLoc.class);
        }
        return userLoc;
    }

    public void setUserLoc(HomeLoc userLoc) {
        this.userLoc = userLoc;
        write(PrefKeys.Companion.getKEY_USER_LOC(), userLoc);
    }

    public List<Employer> getOrgMembers() {
        if (orgMembers == null) {
            // The TypeToken keeps the Employer element type. With a bare List class Gson would
            // fill the list with generic maps.
            orgMembers = read(PrefKeys.Companion.getKEY_USER_MEMBER(), new TypeToken<List<Employer>>() {}.getType());
        }
        return orgMembers;
    }

    public void setOrgMembers(List<Employer> orgMembers) {
        this.orgMembers = orgMembers;
        write(PrefKeys.Companion.getKEY_USER_MEMBER(), orgMembers);
    }

    public LoginInfo getYunxin() {
        if (yunxin == null) {
            yunxin = read(PrefKeys.Companion.getKEY_YUNXIN(), LoginInfo.class);
        }
        return yunxin;
    }

    public void setYunxin(LoginInfo yunxin) {
        this.yunxin = yunxin;
        write(PrefKeys.Companion.getKEY_YUNXIN(), yunxin);
    }

    private <T> T read(String key, Type type) {
        String json = mPrefs.getString(key, null);
        // The result is cast to T unchecked, so callers must pass the type they expect back.
        // Malformed JSON makes Gson throw JsonSyntaxException.
        return json == null ? null : mGson.<T>fromJson(json, type);
    }

    private void write(String key, Object value) {
        // apply() writes in the background. A null value removes the key, so the matching getter
        // later reads null again.
        mPrefs.edit().putString(key, value == null ? null : mGson.toJson(value)).apply();
    }
}
