/*
 * Submits feedback on YijianActivity twice, first with an empty field and then with text. It
 * checks the toast shown each time and what the server object recorded.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class YijianTest extends AppTestBase {

    @Test
    public void feedbackReachesTheServerWithTheUsersLocation() {
        signIn(SEEDED_PHONE);
        YijianActivity page = start(YijianActivity.class);
        assertTrue(screenText(page), screenText(page).contains("客服电话：400-0000000"));

        // An empty field is refused on the device: the toast appears and the server has recorded
        // no feedback.
        page.findViewById(R.id.mTvFeedback).performClick();
        waitUntil(() -> "输入不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.feedbacks().isEmpty());

        ((EditText) page.findViewById(R.id.mEt)).setText("三楼饮水机没水了");
        page.findViewById(R.id.mTvFeedback).performClick();
        // A successful submit finishes the page. Waiting for isFinishing therefore ensures the
        // request is done before the toast and the server record are read.
        waitUntil(page::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.feedbacks().get(0);
        // The form has no location field, so location_id is filled in from elsewhere; for
        // SEEDED_PHONE the test expects 40355.
        assertEquals("40355", sent.get("location_id"));
        assertEquals("三楼饮水机没水了", sent.get("description"));
    }
}
