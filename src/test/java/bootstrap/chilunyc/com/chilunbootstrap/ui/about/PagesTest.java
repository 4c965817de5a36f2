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
        for (Class<? extends Activity> type : new Class[] {AboutXkActivity.class, XkMemberActivity.class,
                BtProblemActivity.class, YunxinActivity.class}) {
            Activity page = start(type);
            ViewGroup bar = (ViewGroup) page.findViewById(R.id.mTitleBar);
            bar.getChildAt(0).performClick();
            assertTrue(type.getSimpleName(), page.isFinishing());
        }
        assertNotNull(start(NewsDetailActivity.class).getSupportFragmentManager().findFragmentByTag("NewsDetailFragment").getView());
        assertNotNull(start(ApplyServiceActivity.class).getSupportFragmentManager().findFragmentByTag("ApplyServiceFragment").getView());
    }
}
