/*
 * Checks where SplashActivity sends the user in three session states: no sign-in, signed in with
 * SEEDED_PHONE, and signed in with another number whose profile the test expects to be incomplete.
 * Each test reads the class of the activity that the splash screen starts next.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash;

import static org.junit.Assert.assertEquals;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity;

import org.junit.Test;

/** The start: App and SplashActivity route by the stored session. */
public class SplashTest extends AppTestBase {

    /**
     * Any signIn call must come before this, because the splash screen is started here; the result
     * is the class name of the first activity it launches.
     */
    private String routed() {
        start(SplashActivity.class);
        return waitForStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noSessionGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), routed());
    }

    @Test
    public void completeSessionGoesHome() {
        signIn(SEEDED_PHONE);
        assertEquals(HomeActivity.class.getName(), routed());
    }

    @Test
    public void incompleteProfileGoesToProfile() {
        // This is a number other than SEEDED_PHONE, so the expected route is the profile page
        // rather than home.
        signIn("13912345678");
        assertEquals(SelfInfoActivity.class.getName(), routed());
    }
}
