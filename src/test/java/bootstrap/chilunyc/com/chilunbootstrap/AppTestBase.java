package bootstrap.chilunyc.com.chilunbootstrap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.app.App;
import bootstrap.chilunyc.com.model.user.LoginDataHolder;
import bootstrap.chilunyc.com.model.user.UserApi;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Every test gets a fresh stand-in server on this machine, which the app's one setting points at
 * before the app first builds its HTTP clients.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The seeded user whose profile is complete. */
    protected static final String SEEDED_PHONE = "13800000000";

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("funwork.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Signs in as the login screen does: a code is sent to the phone, read from the server (the
     * phone's part) and the session kept in App.
     */
    protected void signIn(String phone) {
        UserApi api = App.ins().getApplicationComponent().retrofit().create(UserApi.class);
        api.sendSmsCode(phone).blockingFirst();
        LoginDataHolder holder = api.login(phone, server.lastCode(phone)).blockingFirst();
        App app = App.ins();
        app.setUserSelf(holder.getUser());
        app.setUserOrg(holder.getOrganization());
        app.setUserLoc(holder.getHome_location());
        app.setOrgMembers(holder.getOrganization_members());
    }

    protected <A extends Activity> A start(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Class<A> type) {
        Intent intent = waitForStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        return start(type, intent);
    }

    protected Intent waitForStartedActivity() {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    protected void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** The texts a user sees in a view tree. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static String screenText(Activity activity) {
        assertNotNull(activity);
        return visibleText(activity.getWindow().getDecorView());
    }
}
