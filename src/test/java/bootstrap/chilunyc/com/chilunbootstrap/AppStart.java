package bootstrap.chilunyc.com.chilunbootstrap;

import android.app.Activity;
import android.content.Intent;

import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (not a test; surefire's default run leaves it out): the manifest's launcher under
 * Robolectric against the stand-in server, printing the screen it lands on. With -Dphone=NUMBER
 * that phone signs in first, as the login screen would.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty()) {
            signIn(phone);
        }
        start(SplashActivity.class);
        Intent next = waitForStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(type, next).setup().get();
        long end = System.currentTimeMillis() + 3000;
        waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("== " + shown.getClass().getSimpleName() + " ==");
        System.out.print(screenText(shown));
    }
}
