/*
 * Opens a location's detail page and checks its desk list, its room list, reserving and cancelling
 * a desk, the member's desk bookings, the fetch-failure toast and the map. open signs in and waits
 * until the address shows, so every test starts from a loaded page. row scrolls a list until a
 * row's name matches. state502 reads the server's record of desk reservations, so results are
 * checked on the server rather than only on screen.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SpcaceDetailTest extends AppTestBase {

    /**
     * The address only appears once the location's detail has loaded.
     */
    private SpcaceDetailActivity open() {
        signIn(SEEDED_PHONE);
        SpcaceDetailActivity page = start(SpcaceDetailActivity.class, SpcaceDetailActivityAutoBundle.builder()
                .id("40355").build(RuntimeEnvironment.getApplication()));
        waitUntil(() -> screenText(page).contains("北京市朝阳区酒仙桥路10号"));
        return page;
    }

    /** The row of the list whose name starts with the given text, scrolling the list as a user would. */
    private View row(SpcaceDetailActivity page, int list, String name) {
        RecyclerView rv = (RecyclerView) page.findViewById(list);
        // One-element arrays let the lambda keep the found row and the scroll position across
        // polls.
        View[] found = new View[1];
        int[] next = new int[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView title = (TextView) rv.getChildAt(i).findViewById(R.id.mTvName);
                if (title.getText().toString().startsWith(name)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            // Each miss scrolls to the next position, wrapping modulo the item count. With 3 items
            // it goes 0, 1, 2, 0, so off-screen rows are reached on later passes.
            if (rv.getAdapter().getItemCount() > 0) {
                rv.scrollToPosition(next[0]++ % rv.getAdapter().getItemCount());
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void showsTheLocationsDesksAndRooms() {
        SpcaceDetailActivity page = open();
        assertTrue(screenText(page).contains("酒仙桥1店"));
        // mRv2 shows the desk list in mRv11, and mRv3 shows the room list in mRv22.
        page.findViewById(R.id.mRv2).performClick();
        row(page, R.id.mRv11, "开放工位区 A（20人）");
        row(page, R.id.mRv11, "独立办公室 305（4人）");
        page.findViewById(R.id.mRv3).performClick();
        View room = row(page, R.id.mRv22, "A101 会议室（8人）");
        assertEquals("50.0", ((TextView) room.findViewById(R.id.mTvPrice)).getText().toString());
        // After switching to rooms, desk names are no longer on screen.
        assertFalse(screenText(page).contains("开放工位区 A"));
    }

    @Test
    public void reservingThenCancellingADeskChangesTheServer() {
        SpcaceDetailActivity page = open();
        page.findViewById(R.id.mRv2).performClick();
        View heart = row(page, R.id.mRv11, "独立办公室 305").findViewById(R.id.mIvOrder);
        // The heart's tag holds the drawable resource shown, which is how the icon state is read.
        assertEquals(R.drawable.heart, heart.getTag());

        heart.performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap reserves the desk and the second cancels it. The server state follows each
        // tap, and the heart swaps drawables.
        assertEquals("reserved", state502());
        assertEquals(R.drawable.heart_ok, heart.getTag());

        heart.performClick();
        waitUntil(() -> "cancelled".equals(state502()));
        assertEquals(R.drawable.heart, heart.getTag());
    }

    @Test
    public void myDeskBookingsListWhatWasReserved() {
        SpcaceDetailActivity page = open();
        page.findViewById(R.id.mRv2).performClick();
        row(page, R.id.mRv11, "独立办公室 305").findViewById(R.id.mIvOrder).performClick();
        waitUntil(() -> "reserved".equals(state502()));

        // Both the just-reserved desk and a seeded active one are listed.
        MySpaceActivity mine = start(MySpaceActivity.class);
        waitUntil(() -> screenText(mine).contains("独立办公室 305（4人）"));
        assertTrue(screenText(mine).contains("开放工位区 A（20人）"));
        // The seeded member's cancelled reservation at 望京2店 is left out.
        assertFalse(screenText(mine).contains("开放工位区（12人）"));
    }

    @Test
    public void myDeskBookingsThatCannotBeFetchedSaySo() {
        signIn(SEEDED_PHONE);
        // The server is stopped before the screen opens, so the bookings request fails and the
        // error toast shows.
        server.stop();
        start(MySpaceActivity.class);
        waitUntil(() -> "获取工位信息失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Scans every desk reservation, and the last record for area 502 wins, so the latest state is
     * returned. Returns null if there is none.
     */
    private String state502() {
        String state = null;
        for (Map<String, String> d : server.deskReservations()) {
            if ("502".equals(d.get("area_id"))) {
                state = d.get("state");
            }
        }
        return state;
    }

    @Test
    public void addressOpensTheMapWithAMarkerAtTheLocation() {
        SpcaceDetailActivity page = open();
        page.findViewById(R.id.mFlAddr).performClick();
        TraceActivity map = follow(TraceActivity.class);
        String text = screenText(map);
        // The map screen shows the location's name with its coordinates on the next line.
        assertTrue(text, text.contains("酒仙桥1店\n39.975, 116.49"));
    }
}
