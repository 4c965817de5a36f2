/*
 * Opens a service provider's detail page, checks the provider and its two service rows, then
 * applies for the first one. The request form must refuse an empty note without sending anything.
 * After a note is entered, it finishes, and the server records the ids, organisation, location and
 * note.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ServiceDetailTest extends AppTestBase {

    @Test
    public void showsProviderAndRequestsItsService() {
        signIn(SEEDED_PHONE);
        ServiceDetailActivity detail = start(ServiceDetailActivity.class, ServiceDetailActivityAutoBundle.builder()
                .serviceId(801).build(RuntimeEnvironment.getApplication()));
        RecyclerView cats = (RecyclerView) detail.findViewById(R.id.mRvServices);
        // The check waits for exactly two service rows.
        waitUntil(() -> cats.getChildCount() == 2);
        String text = screenText(detail);
        assertTrue(text, text.contains("快帮财税") && text.contains("代理记账与工商注册")
                && text.contains("13700000001") && text.contains("价格：300"));

        // The first row's apply button opens the request form, filled with the category, the
        // provider, the user's organisation and phone.
        cats.getChildAt(0).findViewById(R.id.mTvApply).performClick();
        ReqServiceActivity req = follow(ReqServiceActivity.class);
        text = screenText(req);
        assertTrue(text, text.contains("财税") && text.contains("快帮财税") && text.contains("星光科技")
                && text.contains(SEEDED_PHONE));

        req.findViewById(R.id.mTvApply).performClick();
        waitUntil(() -> "输入不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // The empty-note check runs before any request is made, so the server has recorded none.
        assertTrue(server.serviceRequests().isEmpty());

        ((EditText) req.findViewById(R.id.mEt)).setText("下月开始记账");
        req.findViewById(R.id.mTvApply).performClick();
        // The form closes itself once the server accepts the request.
        waitUntil(req::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first and only recorded request carries the fields checked below, as the server
        // received them.
        Map<String, String> sent = server.serviceRequests().get(0);
        assertEquals("8011", sent.get("service_id"));
        assertEquals("801", sent.get("service_provider_id"));
        assertEquals("星光科技", sent.get("organization_name"));
        assertEquals("40355", sent.get("location_id"));
        assertEquals("下月开始记账", sent.get("notes"));
    }
}
