/*
 * Drives the desk and space order screens and checks the value each form row shows after the user
 * picks from its dialog. The two helpers follow the same steps: they click the row, wait until the
 * latest dialog is the expected type, confirm or tap an entry, and then wait until the row's value
 * text is non-empty before reading it. Date rows are compared with `today`, because confirming the
 * picker unchanged keeps the current day. List rows are compared with the label at the tapped
 * index.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpaceActivity;
import bootstrap.chilunyc.com.model.common.Desk;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The desk and space order forms open and let the user pick; they send nothing. */
public class OrderFormsTest extends AppTestBase {

    /**
     * Formatted once per test instance as yyyy-MM-dd, the same form the date rows are expected to
     * show.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Taps the row, confirms the date picker's current day and returns the row's text. */
    private String pickToday(Activity page, int row, int value) {
        page.findViewById(row).performClick();
        // The click only posts the picker, so the cast on the next line would fail until an
        // AlertDialog is the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row starts empty, so a non-empty value means the picked date has been written back.
        waitUntil(() -> ((TextView) page.findViewById(value)).length() > 0);
        return ((TextView) page.findViewById(value)).getText().toString();
    }

    /** Taps the row and the list dialog's item at the index; returns the row's text. */
    private String pickItem(Activity page, int row, int value, int index) {
        page.findViewById(row).performClick();
        // List rows are bound after the dialog shows, so this also waits for more than `index`
        // children; until then getChildAt(index) returns null.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildCount() > index);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildAt(index).performClick();
        waitUntil(() -> ((TextView) page.findViewById(value)).length() > 0);
        return ((TextView) page.findViewById(value)).getText().toString();
    }

    @Test
    public void deskFormShowsTheDeskAndPicksDatesLeaseAndRooms() {
        // The header assertion below expects the first argument, 7, after the 包间 label and the
        // third argument, "1500", on the next line.
        Desk desk = new Desk(7, "A-7", "1500", 40355, "", "", 501, 7, "available", "", "", "flexible_office", "1200");
        OrderDeskActivity page = start(OrderDeskActivity.class, OrderDeskActivityAutoBundle.builder().desk(desk)
                .build(RuntimeEnvironment.getApplication()));
        // Passing the screen text as the message shows the whole screen if the check fails.
        assertTrue(screenText(page), screenText(page).contains("包间7\n1500"));
        assertEquals(today, pickToday(page, R.id.mFlSelectDate, R.id.mTvSelectedTime));
        assertEquals(today, pickToday(page, R.id.mFlSelectMaxDate, R.id.mTvSelectedMaxTime));
        // Index 1 is the second entry of each list: 3个月 for the lease and 2间 for the room count.
        assertEquals("3个月", pickItem(page, R.id.mFlDevice, R.id.mTvSelectedEquips, 1));
        assertEquals("2间", pickItem(page, R.id.mFlNum, R.id.mTvSelectedCount, 1));
    }

    @Test
    public void spaceFormPicksDatesDurationAndCount() {
        OrderSpaceActivity page = start(OrderSpaceActivity.class);
        assertEquals(today, pickToday(page, R.id.mFlSelectDate, R.id.mTvSelectedTime));
        assertEquals(today, pickToday(page, R.id.mFlMaxDate, R.id.mTvMaxedTime));
        // Index 2 of the duration list is 6个月, and index 0 of the count list is 1份.
        assertEquals("6个月", pickItem(page, R.id.mFlDuration, R.id.mTvDuration, 2));
        assertEquals("1份", pickItem(page, R.id.mFlCount, R.id.mTvCount, 0));
    }
}
