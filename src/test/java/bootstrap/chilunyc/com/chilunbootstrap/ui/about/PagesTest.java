/*
 * Opens pages that need no server data and checks their visible text. It also checks that the
 * first child of each title bar closes its page, and that the two fragment-hosting pages add a
 * fragment with a built view under the expected tag.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServiceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yunxin.YunxinActivity;

import org.junit.Test;

public class PagesTest extends AppTestBase {

    @Test
    public void pagesWithoutDataOpenAndGoBack() {
        // screenText joins the visible texts with newlines, so this string checks both the texts
        // and their order.
        assertTrue(screenText(start(AboutXkActivity.class)).contains("关于我们\nFunWork\n共享办公空间的会员应用"));
        String help = screenText(start(BtProblemActivity.class));
        // The help text is passed as the failure message, so a failed check prints what the screen
        // showed.
        assertTrue(help, help.contains("常见问题\n提示“蓝牙未开启”怎么办？\n点“去开启”") && help.contains("再点“刷新”")
                && help.endsWith("开门失败怎么办？\n请再试一次；仍然打不开时，请致电所在空间的前台。\n"));
        for (Class<? extends Activity> type : new Class[] {AboutXkActivity.class, XkMemberActivity.class,
                BtProblemActivity.class, YunxinActivity.class}) {
            Activity page = start(type);
            ViewGroup bar = (ViewGroup) page.findViewById(R.id.mTitleBar);
            // The first child of mTitleBar is taken as the back control; clicking it must finish
            // the page.
            bar.getChildAt(0).performClick();
            assertTrue(type.getSimpleName(), page.isFinishing());
        }
        // Passes only if the activity added the fragment under this tag and the fragment has built
        // its view.
        assertNotNull(start(NewsDetailActivity.class).getSupportFragmentManager().findFragmentByTag("NewsDetailFragment").getView());
        assertNotNull(start(ApplyServiceActivity.class).getSupportFragmentManager().findFragmentByTag("ApplyServiceFragment").getView());
    }
}
