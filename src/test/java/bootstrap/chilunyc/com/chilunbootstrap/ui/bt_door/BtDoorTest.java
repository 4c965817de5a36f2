/*
 * Robolectric tests of the Bluetooth door screen for the seeded member. Each test places the locks
 * it wants in range through BlueLockPub, starts BtDoorActivity and waits for either the lock list
 * or the mLlNotFound panel to become visible. It then checks the screen text and the lock events
 * the test server recorded. The @Before step clears placed devices, turns the shadow Bluetooth
 * adapter on and signs in, so every test starts logged in with no locks in range.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.app.App;

import com.dh.bluelock.pub.BlueLockPub;
import com.talvilia.sdk.KBLockManager;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The seeded member (home location 40355) at the Bluetooth door screen; the locks in range are
 * placed on the device stand-in, as a real door would be there.
 */
public class BtDoorTest extends AppTestBase {

    @Before
    public void bluetoothOn() {
        // placeDevice is called statically on BlueLockPub, so clearing here keeps each test's
        // range down to the locks that test places itself.
        BlueLockPub.clearDevices();
        // Scanning needs an enabled adapter; aScanWithBluetoothOffSaysSo turns it back off to
        // reach the other branch.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        signIn(SEEDED_PHONE);
    }

    @Test
    public void listsTheUsersLockAndOpensIt() {
        // A lock the test expects to be listed as the member's store entrance; opening it must
        // produce an event with lock_id lock-40355-1.
        BlueLockPub.placeDevice("C4:BE:84:40:35:01", "KB-403501", -60, "135790");
        BtDoorActivity activity = start(BtDoorActivity.class);
        // The list only becomes visible once the scan has a lock to show; with nothing in range,
        // mLlNotFound shows instead.
        waitUntil(() -> activity.findViewById(R.id.listView).getVisibility() == View.VISIBLE);
        assertTrue(screenText(activity).contains("酒仙桥1店 正门"));

        // mIb opens the listed lock. Success means the activity finishes and exactly one lock
        // event reaches the server, so both are waited for together.
        activity.findViewById(R.id.mIb).performClick();
        waitUntil(() -> activity.isFinishing() && server.lockEvents().size() == 1);
        assertEquals("设备开启成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> event = server.lockEvents().get(0);
        assertEquals("lock-40355-1", event.get("lock_id"));
        assertEquals("android", event.get("source"));
    }

    @Test
    public void aLockNotTheUsersIsNotListed() {
        // Two locks are in range, but only the one tied to the member's store may appear. The
        // other store's name must stay off the screen.
        BlueLockPub.placeDevice("C4:BE:84:40:36:01", "KB-403601", -50, "112233");
        BlueLockPub.placeDevice("C4:BE:84:40:35:02", "KB-403502", -70, "246801");
        BtDoorActivity activity = start(BtDoorActivity.class);
        waitUntil(() -> activity.findViewById(R.id.listView).getVisibility() == View.VISIBLE);
        String text = screenText(activity);
        assertTrue(text.contains("酒仙桥1店 3F办公区"));
        assertFalse(text.contains("望京2店"));
    }

    @Test
    public void aGuestAfterLogoutIsGivenNoneOfTheMembersLocks() {
        BlueLockPub.placeDevice("C4:BE:84:40:35:01", "KB-403501", -60, "135790");
        BtDoorActivity member = start(BtDoorActivity.class);
        waitUntil(() -> member.findViewById(R.id.listView).getVisibility() == View.VISIBLE);
        // Clearing the user in App is the logout. A screen started afterwards must not reuse the
        // member's locks, so it falls back to the not-found panel.
        App.ins().setUserSelf(null);
        BtDoorActivity guest = start(BtDoorActivity.class);
        waitUntil(() -> guest.findViewById(R.id.mLlNotFound).getVisibility() == View.VISIBLE);
        assertFalse(screenText(guest).contains("酒仙桥1店"));
    }

    @Test
    public void aScanWithBluetoothOffSaysSo() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // Calls the lock SDK's scan directly, with no screen, to check the toast it gives when the
        // adapter is off.
        KBLockManager.getInstance(App.token()).scanLock();
        assertEquals("蓝牙未开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noLockInRangeShowsNotFound() {
        // No device was placed, so the scan finds nothing and the member's store name never
        // appears.
        BtDoorActivity activity = start(BtDoorActivity.class);
        waitUntil(() -> activity.findViewById(R.id.mLlNotFound).getVisibility() == View.VISIBLE);
        assertTrue(screenText(activity).contains("附近没有找到可用的门禁"));
        assertFalse(screenText(activity).contains("酒仙桥1店"));
    }
}
