/*
 * Signs in a seeded user and works through the meeting-room flow: the room list per location, the
 * location chooser whose result reloads that list, and the booking screen with its half-hour
 * HourView grid, invitees, devices and payment. Some tests also book directly through CommonApi
 * with the same token, which creates taken slots that the grid or the submit must reflect.
 * openBooking leads every booking test from the list to OrderRoomStep1Activity and returns only
 * once no HTTP calls are running. pickTomorrow then drives the date picker, and cell indexes the
 * grid. rowWith, find and viewWith search view trees by text or by type.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.app.App;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Activity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Fragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivity;
import bootstrap.chilunyc.com.model.common.CommonApi;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Meeting rooms: the list by location, booking a half-hour slot, paying through the billing stand-in. */
public class MeetingRoomsTest extends AppTestBase {
    /** Cell of HourView for 18:00–18:30 (cells are half hours from 09:00). */
    private static final int CELL_1800 = 18;
    /**
     * 09:00 plus 10 half hours is 14:00. Together with CELL_1400 + 1 (14:30), it covers tomorrow's
     * seeded 14:00–15:00 booking.
     */
    private static final int CELL_1400 = 10;

    @Test
    public void choosingALocationReloadsItsRooms() {
        signIn(SEEDED_PHONE);
        OrderRoomActivity rooms = start(OrderRoomActivity.class);
        // Before the switch, the list must hold the first room and not the other one.
        waitUntil(() -> screenText(rooms).contains("A101 会议室（8人）"));
        assertFalse(screenText(rooms).contains("B1 活动区"));

        rooms.findViewById(R.id.mTvChooseLoc).performClick();
        // The tap starts ChooseLocActivity for a result. Its intent is kept so the chooser can be
        // started by hand and its answer routed back to the same request.
        Intent request = waitForStartedActivity();
        ChooseLocActivity choose = start(ChooseLocActivity.class, request);
        waitUntil(() -> screenText(choose).contains("望京2店"));
        rowWith(choose.findViewById(R.id.mRvBj), "望京2店").performClick();
        // Picking a row finishes the chooser at once, so its result code and intent are already
        // set.
        assertTrue(choose.isFinishing());
        // Delivers the chooser's answer to the room list as an activity result, which is what
        // triggers the reload checked below.
        shadowOf(rooms).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        // The new location's room replaces the old list instead of being added to it, and the
        // location label shows the chosen name.
        waitUntil(() -> screenText(rooms).contains("M1 会议室（10人）"));
        assertFalse(screenText(rooms).contains("A101 会议室"));
        assertEquals("望京2店", ((TextView) rooms.findViewById(R.id.mTvChooseLoc)).getText().toString());
    }

    @Test
    public void bookingAFreeSlotSucceedsAndTheSlotShowsReserved() {
        signIn(SEEDED_PHONE);
        OrderRoomStep1Activity step1 = openBooking("A102 洽谈室");
        pickTomorrow(step1);
        // The same view object is checked again after payment, so the test depends on the grid
        // updating its cells in place.
        View cell = cell(step1, CELL_1800);
        assertTrue(cell.isEnabled());
        cell.performClick();
        // After a free slot is picked, the button reads 立即预约 (book now) rather than a payment
        // action.
        assertEquals("立即预约", ((TextView) step1.findViewById(R.id.mBtnPay)).getText().toString());

        // The org's two members are invited; the room's device is requested.
        step1.findViewById(R.id.mIvInvite).performClick();
        // The dialog is taken right after the click, while its member list is still loading, hence
        // the wait on the next line.
        MaterialDialog invite = (MaterialDialog) ShadowDialog.getLatestDialog();
        waitUntil(() -> viewWith(invite.getView(), "王强") != null);
        viewWith(invite.getView(), "林晓").performClick();
        // Waits for the first check to register before the second tap, so the picks are applied
        // one after the other.
        waitUntil(() -> ((Checkable) viewWith(invite.getView(), "林晓")).isChecked());
        viewWith(invite.getView(), "王强").performClick();
        invite.getActionButton(DialogAction.POSITIVE).performClick();
        // Both invitees are listed, in this order, each followed by a newline.
        waitUntil(() -> visibleText(step1.findViewById(R.id.mRvInvitePeople)).equals("林晓\n王强\n"));
        step1.findViewById(R.id.mFlDevice).performClick();
        MaterialDialog devices = (MaterialDialog) ShadowDialog.getLatestDialog();
        waitUntil(() -> viewWith(devices.getView(), "白板") != null);
        ((View) viewWith(devices.getView(), "白板").getParent()).performClick();
        devices.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("白板", ((TextView) step1.findViewById(R.id.mTvSelectedEquips)).getText().toString());

        // The slot is free and the room has a device picked, so paying ends on the success screen.
        step1.findViewById(R.id.mBtnPay).performClick();
        PayResultActivity result = follow(PayResultActivity.class);
        assertTrue(screenText(result).contains("预订成功"));
        waitUntil(() -> !cell.isEnabled());
        // The last recorded reservation is the one just made. The invitees' ids come through
        // comma-joined.
        Map<String, String> booked = server.roomReservations().get(server.roomReservations().size() - 1);
        assertEquals("102", booked.get("room_id"));
        assertEquals("10001,10002", booked.get("user_ids"));
    }

    @Test
    public void bookingATakenSlotShowsItIsTaken() {
        signIn(SEEDED_PHONE);
        OrderRoomStep1Activity step1 = openBooking("A102 洽谈室");
        // The slot is picked in the screen first, and only then booked for 18:00–18:30, the same
        // span as CELL_1800. The user's submit therefore meets a slot that is already taken.
        String day = pickTomorrow(step1);
        cell(step1, CELL_1800).performClick();
        // Someone else takes the slot meanwhile.
        App.ins().getApplicationComponent().retrofit().create(CommonApi.class)
                .orderRoom(App.token(), "102", day + " 18:00", day + " 18:30", null, "app", null, null)
                .blockingFirst();

        step1.findViewById(R.id.mBtnPay).performClick();
        // String.valueOf turns a missing toast into "null", so the check fails quietly until the
        // expected toast appears.
        waitUntil(() -> "该时段已被预订".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aPricedBookingEndsUnpaidOnPayResult() {
        signIn(SEEDED_PHONE);
        OrderRoomStep1Activity step1 = openBooking("A101 会议室");
        // A booking two days ahead must not grey any cell on tomorrow's grid.
        String dayAfter = LocalDate.now().plusDays(2).toString();
        App.ins().getApplicationComponent().retrofit().create(CommonApi.class)
                .orderRoom(App.token(), "101", dayAfter + " 10:00", dayAfter + " 11:00", null, "app", null, null)
                .blockingFirst();
        pickTomorrow(step1);
        // Exactly tomorrow's seeded 14:00–15:00 booking is greyed, not today's or the day after's.
        waitUntil(() -> {
            // For each of the 20 cells, enabled must equal "not 10 or 11". For example, i = 10
            // (14:00) must be disabled and i = 12 (15:00) enabled; the check repeats until the
            // grid matches.
            for (int i = 0; i < 20; i++) {
                if (cell(step1, i).isEnabled() != (i != CELL_1400 && i != CELL_1400 + 1)) {
                    return false;
                }
            }
            return true;
        });
        // The grid ends at 19:00, when the rooms close.
        assertEquals(20, ((ViewGroup) cell(step1, 0).getParent()).getChildCount());
        // A single half-hour cell is picked, so the total below is for one slot.
        cell(step1, CELL_1800).performClick();
        assertTrue(screenText(step1).contains("合计：￥25.0"));

        step1.findViewById(R.id.mFlSelectPay).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The payment menu is a plain dialog, so its window's decor view is searched for the
        // label.
        viewWith(menu.getWindow().getDecorView(), "支付宝").performClick();
        assertEquals("支付宝", ((TextView) step1.findViewById(R.id.mTvSelectedPayment)).getText().toString());

        step1.findViewById(R.id.mBtnPay).performClick();
        PayResultActivity result = follow(PayResultActivity.class);
        // With a payment method chosen, the booking ends unpaid: the result screen reports 预订失败
        // and the toast starts with 支付失败.
        assertTrue(screenText(result).contains("预订失败"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
    }

    @Test
    public void aDayPickedAtAnEveningHourShowsThatDaysBookings() {
        signIn(SEEDED_PHONE);
        OrderRoomStep1Activity step1 = openBooking("A101 会议室");
        // Tomorrow at 20:00, an hour after the grid's last cell. The date must still resolve to
        // tomorrow's bookings.
        Calendar tomorrowEvening = Calendar.getInstance();
        tomorrowEvening.add(Calendar.DAY_OF_MONTH, 1);
        tomorrowEvening.set(Calendar.HOUR_OF_DAY, 20);
        ((OrderRoomStep1Fragment) step1.getSupportFragmentManager().findFragmentByTag("OrderRoomStep1Fragment"))
                .onDateSet(null, tomorrowEvening.getTimeInMillis());
        // tomorrow's seeded 14:00–15:00 booking, not the day after's empty grid
        waitUntil(() -> !cell(step1, CELL_1400).isEnabled());
        // 18:00 stays free, which shows this is tomorrow's grid and not an all-disabled one.
        assertTrue(cell(step1, CELL_1800).isEnabled());
    }

    /** From the room list (the home grid's rooms tile), the room's order button. */
    private OrderRoomStep1Activity openBooking(String room) {
        // Every booking test starts here, so each one begins from the room list as a user would.
        OrderRoomActivity rooms = start(OrderRoomActivity.class);
        waitUntil(() -> screenText(rooms).contains(room));
        // Clicks the row's own order button, not the row, to open the booking screen.
        rowWith(rooms.findViewById(R.id.pullLoadMoreRecyclerView), room).findViewById(R.id.mLlOrder).performClick();
        OrderRoomStep1Activity step1 = follow(OrderRoomStep1Activity.class);
        waitUntil(() -> screenText(step1).contains(room));
        // The room's detail and today's slots land before the user picks anything.
        Dispatcher calls = ((OkHttpClient) App.ins().getApplicationComponent().retrofit().callFactory()).dispatcher();
        // The dispatcher counts in-flight calls on the app's own OkHttpClient, so zero means both
        // responses have returned.
        waitUntil(() -> calls.runningCallsCount() == 0);
        return step1;
    }

    /** Picks tomorrow in the date picker; returns it as yyyy-MM-dd. */
    private String pickTomorrow(OrderRoomStep1Activity step1) {
        // Month numbering is zero-based in Calendar, as DatePicker.updateDate expects, so the
        // fields pass through unchanged.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        step1.findViewById(R.id.mFlSelectDate).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns only once the row shows the same yyyy-MM-dd string this method returns.
        waitUntil(() -> day.equals(((TextView) step1.findViewById(R.id.mTvSelectedTime)).getText().toString()));
        return day;
    }

    /**
     * Cells are the children of HourView's first child, in time order: index 0 is 09:00.
     */
    private static View cell(Activity step1, int index) {
        ViewGroup hourView = step1.findViewById(R.id.mHv);
        return ((ViewGroup) hourView.getChildAt(0)).getChildAt(index);
    }

    /**
     * Only rows currently attached to the RecyclerView are searched, so a row scrolled out of view
     * is not found and the method throws.
     */
    private static View rowWith(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleText(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Depth-first, parent before children. Returns the first view of the type, or null if none.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V hit = find(((ViewGroup) root).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Needs an exact text match, not a substring. Returns the first hit depth-first, or null,
     * which callers poll for.
     */
    private static View viewWith(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = viewWith(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
