/*
 * Tests the orders screen against a room booking made directly through the CommonApi Retrofit
 * service before each test: three days ahead, 10:00 to 11:00, room 101. row waits until a row in
 * the given list shows the booking's line text. One test checks the unpaid row, its payment
 * countdown and its detail screen. The other checks that paying from the row ends on a failed pay
 * result with the invoice still unpaid.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.app.App;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivity;
import bootstrap.chilunyc.com.model.common.CommonApi;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

public class MyOrdersTest extends AppTestBase {
    private CommonApi api;
    private int invoiceId;
    /** The line item description the server gives the booking. */
    private String booking;

    /** The user booked a meeting room earlier and has not paid yet. */
    @Before
    public void bookRoom() {
        signIn(SEEDED_PHONE);
        // Built from the app component's Retrofit, so the booking goes to the same server the
        // screens read from.
        api = App.ins().getApplicationComponent().retrofit().create(CommonApi.class);
        // Three days ahead keeps the booking in the future whatever time the test runs.
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is joined with the start and end
        // times.
        String day = LocalDate.now().plusDays(3).toString();
        // blockingFirst waits for the server's answer. The invoice id is kept to match the detail
        // screen, the pay result and the later status check.
        invoiceId = api.orderRoom(App.token(), "101", day + " 10:00:00", day + " 11:00:00", null, "app", null, null)
                .blockingFirst().getInvoice().getId();
        // Must match the line text the server gives the booking, which row searches for.
        booking = day + " 10:00-11:00 A101 会议室";
    }

    /** The row of the booking in the given list, once loaded. */
    private View row(MyOrdersActivity activity, int list) {
        RecyclerView rv = (RecyclerView) activity.findViewById(list);
        // A one-slot array lets the lambda hand back the found row, since a local captured by a
        // lambda must be effectively final.
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (visibleText(rv.getChildAt(i)).contains(booking)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void showsEarlierBookingUnderUnpaidAndOpensItsDetail() {
        MyOrdersActivity orders = start(MyOrdersActivity.class);
        String screen = screenText(orders);
        assertTrue(screen, screen.contains("待支付") && screen.contains("已支付") && screen.contains("全部"));
        View row = row(orders, R.id.mOrderRv1);
        assertTrue(visibleText(row), visibleText(row).contains("待支付\n"));
        // The one-hour booking is priced at 50.0.
        assertTrue(visibleText(row), visibleText(row).contains("支付￥50.0"));
        // the 24-hour payment window counts down from the booking
        assertTrue(visibleText(row), visibleText(row).matches("(?s).*\n(24:00:00|23:59:\\d\\d)\n.*"));

        row.performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        waitUntil(() -> screenText(detail).contains("订单号：" + invoiceId));
        String text = screenText(detail);
        assertTrue(text, text.contains("待支付") && text.contains(booking) && text.contains("门店：酒仙桥1店"));
    }

    @Test
    public void payingAgainEndsUnpaidOnPayResult() {
        MyOrdersActivity orders = start(MyOrdersActivity.class);
        // The pay button inside the booking's row.
        row(orders, R.id.mOrderRv1).findViewById(R.id.mTvPay).performClick();

        Intent started = waitForStartedActivity();
        assertEquals(PayResultActivity.class.getName(), started.getComponent().getClassName());
        // The extra's default is true here, so reading false shows the screen set it.
        assertFalse(started.getBooleanExtra("result", true));
        assertEquals(invoiceId, started.getIntExtra("id", 0));
        // Starts the pay-result screen with that same intent to check its text.
        PayResultActivity result = start(PayResultActivity.class, started);
        assertTrue(screenText(result), screenText(result).contains("预订失败"));
        // Asks the server directly, bypassing the screens, that the invoice is still unpaid.
        assertEquals("unpaid", api.invoiceDetail(App.token(), "" + invoiceId).blockingFirst().getStatus());
    }
}
