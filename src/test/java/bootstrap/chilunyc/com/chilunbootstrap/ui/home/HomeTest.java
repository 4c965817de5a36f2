/*
 * Tests the home screen's tabs for a signed-in member and for a guest: the feed, the spaces tab
 * with its city filter, the services tab and the Me tab. The feed has a banner, module tiles, news
 * and events lists, paging and pull-to-refresh. Most tests open the feed through openFeed, which
 * waits for the first news page of ten rows. Helpers unwrap the ListView's header adapter, reach
 * its load-more footer, tap grid tiles and check which activity was started. Most navigation is
 * checked only by the class name of the started intent; follow runs the target screen where its
 * content matters.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.UrlActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    /**
     * Set by openFeed or by the guest test and shared by the helpers below, so a helper must only
     * run after one of them.
     */
    private HomeActivity home;
    private ListView list;

    /** Signs in as the seeded member and opens Home on its feed, once the first news page is in. */
    private void openFeed() {
        signIn(SEEDED_PHONE);
        home = start(HomeActivity.class);
        list = (ListView) home.findViewById(R.id.listView);
        // The adapter is null until the feed list is set up, so it is checked before rows() casts
        // it.
        waitUntil(() -> list.getAdapter() != null && rows().getCount() == 10);
    }

    private ListAdapter rows() {
        // The ListView wraps the feed adapter with its header and footer views. Unwrapping counts
        // only news or event rows, which the tests compare with 10, 12 or 3.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private View footer() {
        ListAdapter all = list.getAdapter();
        // The last position of the full adapter is the load-more footer; getView with no
        // convertView returns a view for it that can be clicked.
        return all.getView(all.getCount() - 1, null, list);
    }

    private void tapTile(GridView grid, int position) {
        // Passes the child at that index and the position as both position and id, so the grid's
        // item-click listener sees a normal tap. The tile must already be laid out, hence the
        // waits on getChildCount first.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private Intent started(Class<?> type) {
        // Takes the next started intent and fails if it targets another screen. Each tap leaves
        // one intent, so taps and checks must stay in step.
        Intent intent = waitForStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void tap(int tabId) {
        home.findViewById(tabId).performClick();
    }

    @Test
    public void feedShowsBannerTilesNewsAndEventsAndOpensThem() {
        openFeed();
        // list headers: the pull-to-refresh header, then the announcements' banner
        ViewPager banner = (ViewPager) list.getAdapter().getView(1, null, list);
        // Two announcements make two banner pages.
        assertEquals(2, banner.getAdapter().getCount());

        GridView grid = (GridView) home.findViewById(R.id.gv_channel);
        waitUntil(() -> grid.getChildCount() == 4);
        String tiles = visibleText(grid);
        assertEquals("蓝牙门禁\n会议室预订\n报修维护\n更多\n", tiles);
        // Tile 3 is the expand tile. After tapping it the grid grows to six tiles, with that tile
        // now reading collapse.
        tapTile(grid, 3);
        waitUntil(() -> grid.getChildCount() == 6);
        // the server's own door, room and repair modules and its non-H5 module stay out
        assertEquals("蓝牙门禁\n会议室预订\n报修维护\n收起\n社区公告\n会员福利\n", visibleText(grid));

        tapTile(grid, 0);
        started(BtDoorActivity.class);
        tapTile(grid, 1);
        started(OrderRoomActivity.class);
        tapTile(grid, 2);
        started(FixActivity.class);
        // Position 4 is the first added module. It opens as an H5 page carrying the module's title
        // and the server's URL as extras.
        tapTile(grid, 4);
        Intent page = started(UrlActivity.class);
        assertEquals("社区公告", page.getStringExtra("mTitle"));
        assertEquals(server.baseUrl() + "static/notice.html", page.getStringExtra("mUrl"));

        // newest first: news 3 heads the list
        View row = rows().getView(0, null, list);
        assertTrue(visibleText(row).contains("本月社区活动预告"));
        row.performClick();
        Intent news = started(UrlActivity.class);
        assertEquals("资讯详情", news.getStringExtra("mTitle"));
        assertEquals(server.baseUrl() + "static/news-3.html", news.getStringExtra("mUrl"));

        // ll_sort in the list header switches the list from news to events, which has three rows.
        list.findViewById(R.id.ll_sort).performClick();
        waitUntil(() -> rows().getCount() == 3);
        View event = rows().getView(0, null, list);
        assertTrue(visibleText(event), visibleText(event).contains("产品经理工作坊"));
        event.performClick();
        // The whole event is passed in the mXkActivity extra, so its text contains the event
        // title.
        assertTrue(started(XkActivityActivity.class).getStringExtra("mXkActivity").contains("产品经理工作坊"));
    }

    @Test
    public void loadMorePagesNewsUntilNoMoreAndRefreshStartsOver() {
        openFeed();
        // The first load-more adds only two rows, 10 to 12, so the second news page is short.
        footer().performClick();
        waitUntil(() -> rows().getCount() == 12);
        assertTrue(visibleText(rows().getView(11, null, list)).contains("年度会员大会回顾"));

        // The next load-more gets nothing and toasts that there is no more data, leaving the count
        // at 12.
        footer().performClick();
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows().getCount());

        // Adding a third banner before refreshing shows that the refresh reloads the announcements
        // as well as the first news page.
        server.addBanner("新春联欢", server.baseUrl() + "static/banner-3.png", server.baseUrl() + "static/benefits.html");
        pullDown(list);
        waitUntil(() -> rows().getCount() == 10);
        ViewPager banner = (ViewPager) list.getAdapter().getView(1, null, list);
        waitUntil(() -> banner.getAdapter().getCount() == 3);
        // Index 2 is the page the refresh added.
        banner.setCurrentItem(2);
    }

    /**
     * Drags down the view's horizontal center from y 10 to 460. It sends one down event, then nine
     * moves every 50 px (60, 110, … 460), each timed y ms after the down, then an up at 500 ms.
     * The refresh test depends on this drag starting a reload.
     */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 460; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 460, 0));
    }

    @Test
    public void guestBrowsesFeedSpacesAndProvidersWithoutLogin() {
        // The browse-without-login button on the login screen leads home with no user signed in.
        start(LoginActivity.class).findViewById(R.id.mTvGuangguang).performClick();
        home = follow(HomeActivity.class);
        list = (ListView) home.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && rows().getCount() == 10);
        assertEquals(2, ((ViewPager) list.getAdapter().getView(1, null, list)).getAdapter().getCount());
        GridView grid = (GridView) home.findViewById(R.id.gv_channel);
        waitUntil(() -> grid.getChildCount() == 4);
        tapTile(grid, 3);
        // no member-only modules for a guest
        waitUntil(() -> grid.getChildCount() == 5);
        assertTrue(visibleText(grid).endsWith("收起\n社区公告\n"));
        rows().getView(0, null, list).performClick();
        assertEquals(server.baseUrl() + "static/news-3.html", started(UrlActivity.class).getStringExtra("mUrl"));
        list.findViewById(R.id.ll_sort).performClick();
        waitUntil(() -> rows().getCount() == 3);

        tap(R.id.mTabSpace);
        RecyclerView spaces = (RecyclerView) home.findViewById(R.id.mRv1);
        // Waits both for the adapter's three spaces and for at least one laid-out row that can be
        // clicked.
        waitUntil(() -> spaces.getAdapter().getItemCount() == 3 && spaces.getChildCount() > 0);
        spaces.getChildAt(0).performClick();
        SpcaceDetailActivity space = follow(SpcaceDetailActivity.class);
        waitUntil(() -> screenText(space).contains("北京市朝阳区酒仙桥路10号"));

        tap(R.id.mTabService);
        RecyclerView providers = (RecyclerView) home.findViewById(R.id.mRvRv1);
        waitUntil(() -> providers.getChildCount() == 2);

        // the profile is answered 401: the Me tab shows no name, its entries still open
        tap(R.id.mTabSelf);
        home.findViewById(R.id.mTvAboutXk).performClick();
        started(AboutXkActivity.class);
        // The name text stays empty because the profile request was refused.
        assertEquals("", ((TextView) home.findViewById(R.id.mLlSelfInfo).findViewById(R.id.mTvName)).getText().toString());
    }

    @Test
    public void spacesTabListsSpacesFiltersByCityAndOpensOne() {
        openFeed();
        tap(R.id.mTabSpace);
        RecyclerView spaces = (RecyclerView) home.findViewById(R.id.mRv1);
        waitUntil(() -> spaces.getAdapter().getItemCount() == 3 && spaces.getChildCount() > 0);
        String text = visibleText(spaces);
        assertTrue(text, text.contains("酒仙桥1店") && text.contains("望京2店"));
        // The city filter starts on the nationwide entry.
        TextView city = (TextView) home.findViewById(R.id.mTvCity);
        assertEquals("全国", city.getText().toString());

        city.performClick();
        // The city menu is a PopupWindow. The shadow application keeps the latest one, whose
        // content view has one child per entry in menu order.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("全国\n北京\n上海\n", visibleText(menu));
        // Child 2 is the third entry, which leaves a single space.
        menu.getChildAt(2).performClick();
        waitUntil(() -> spaces.getAdapter().getItemCount() == 1 && spaces.getChildCount() == 1);
        assertEquals("上海", city.getText().toString());
        assertTrue(visibleText(spaces).contains("静安1店"));

        // 全国 brings every space back
        city.performClick();
        menu.getChildAt(0).performClick();
        waitUntil(() -> spaces.getAdapter().getItemCount() == 3);
        assertEquals("全国", city.getText().toString());
        // The third city is chosen again so there is exactly one space to open.
        city.performClick();
        menu.getChildAt(2).performClick();
        waitUntil(() -> spaces.getAdapter().getItemCount() == 1 && spaces.getChildCount() == 1);

        spaces.getChildAt(0).performClick();
        // The detail screen receives the space's id as a string extra; the only space left in that
        // city has id 40401.
        assertEquals("40401", started(SpcaceDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void servicesTabShowsPrioritizedAndOtherProviders() {
        openFeed();
        tap(R.id.mTabService);
        RecyclerView first = (RecyclerView) home.findViewById(R.id.mRvRv1);
        RecyclerView other = (RecyclerView) home.findViewById(R.id.mRvRv2);
        // mRvRv1 holds the prioritized providers and mRvRv2 the others. The other list's adapter
        // already has its one item, but the row is only laid out after the toggle below.
        waitUntil(() -> first.getChildCount() == 2 && other.getAdapter().getItemCount() == 1);
        String text = visibleText(first);
        assertTrue(text, text.contains("快帮财税") && text.contains("云律") && !text.contains("速印"));

        ((View) first.getParent().getParent()).findViewById(R.id.ll_sort).performClick();
        assertEquals(View.GONE, first.getVisibility());
        waitUntil(() -> other.getChildCount() == 1);
        assertTrue(visibleText(other).contains("名片与海报印刷"));
        // The click is handled on mFlRoot inside the row, not on the row view itself.
        other.getChildAt(0).findViewById(R.id.mFlRoot).performClick();
        assertEquals(803, started(ServiceDetailActivity.class).getIntExtra("serviceId", 0));
    }

    @Test
    public void meTabShowsProfileAndOpensItsEntries() {
        openFeed();
        tap(R.id.mTabSelf);
        View profile = home.findViewById(R.id.mLlSelfInfo);
        TextView name = (TextView) profile.findViewById(R.id.mTvName);
        // The profile arrives after the tab opens; contentEquals compares the CharSequence without
        // converting it.
        waitUntil(() -> "林晓".contentEquals(name.getText()));
        assertEquals("星光科技", ((TextView) profile.findViewById(R.id.mTvOrg)).getText().toString());

        profile.performClick();
        // The profile header opens the self-info screen in its self mode, read through the Kotlin
        // companion's getter.
        assertEquals(SelfInfoActivity.Companion.getTYPE_SELF(), started(SelfInfoActivity.class).getIntExtra("showType", -1));
        home.findViewById(R.id.mTvMyOrders).performClick();
        started(MyOrdersActivity.class);
        home.findViewById(R.id.mTvMySpace).performClick();
        started(MySpaceActivity.class);
        home.findViewById(R.id.mTvXkMember).performClick();
        started(XkMemberActivity.class);
        home.findViewById(R.id.mTvYijian).performClick();
        started(YijianActivity.class);
        home.findViewById(R.id.mTvAboutXk).performClick();
        started(AboutXkActivity.class);
    }
}
