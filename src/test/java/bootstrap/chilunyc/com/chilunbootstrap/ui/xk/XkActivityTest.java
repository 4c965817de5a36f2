/*
 * Books event 3002 through the event page, the order page and payment. Booking the same event
 * again as the same user must end in a refusal toast and not in a second payment result. Both
 * attempts go through orderTicket, and each caller then waits for what follows the final pay tap.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class XkActivityTest extends AppTestBase {

    /**
     * Taps pay on the event page and follows into the order page. It checks that the page shows
     * the event title, the attendee name and the signed-in phone, then taps pay there, leaving the
     * outcome for the caller to await.
     */
    private OrderActivityActivity orderTicket(XkActivityActivity event) {
        event.findViewById(R.id.mBtnPay).performClick();
        OrderActivityActivity order = follow(OrderActivityActivity.class);
        String text = screenText(order);
        assertTrue(text, text.contains("产品经理工作坊") && text.contains("林晓") && text.contains(SEEDED_PHONE));
        order.findViewById(R.id.mBtnPay).performClick();
        return order;
    }

    @Test
    public void secondTicketForTheSameEventIsRefused() {
        signIn(SEEDED_PHONE);
        XkActivityActivity event = start(XkActivityActivity.class,
                XkActivityActivityAutoBundle.builder().id(3002).build(RuntimeEnvironment.getApplication()));
        // The event details load asynchronously, so the price and weekday checks wait for the
        // title to appear first.
        waitUntil(() -> screenText(event).contains("产品经理工作坊"));
        assertTrue(screenText(event), screenText(event).contains("200.0") && screenText(event).contains("周二"));

        orderTicket(event);
        Intent paid = waitForStartedActivity();
        assertEquals(PayResultActivity.class.getName(), paid.getComponent().getClassName());

        // The same event page is reused for the second order, which is refused, and the only
        // visible sign of that is the toast.
        orderTicket(event);
        waitUntil(() -> "同一活动每人限制购一张门票".equals(ShadowToast.getTextOfLatestToast()));
    }
}
