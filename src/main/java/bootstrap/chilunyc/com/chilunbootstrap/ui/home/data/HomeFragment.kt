/*
 * Builds the home screen as one scrolling SmoothListView and fills it in stages. bindViews asks
 * the presenter for modules and banners, and the header views, adapters and listeners are built
 * only after both of those callbacks have arrived. Once they exist, activities and news are
 * requested. A filter section swaps the list's adapter between news and activities, saving the
 * scroll position of the list being left. Scroll callbacks measure the banner and filter headers
 * in dp to track a sticky state. Pull-to-refresh reloads all four data sets, and load-more
 * requests the next page in blocks of ten.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.data

import android.content.res.Resources
import android.os.Handler
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.RelativeLayout

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.UrlActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.di.HomeComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomeView
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomActivity
import bootstrap.chilunyc.com.model.common.AppMod
import bootstrap.chilunyc.com.model.common.Banner
import bootstrap.chilunyc.com.model.common.News
import bootstrap.chilunyc.com.model.common.XkActivity

import com.talvilia.sdk.R
import com.sunfusheng.StickyHeaderListView.adapter.TravelingAdapter2
import com.sunfusheng.StickyHeaderListView.adapter.XkActivityAdapter
import com.sunfusheng.StickyHeaderListView.model.FilterData
import com.sunfusheng.StickyHeaderListView.model.OperationEntity
import com.sunfusheng.StickyHeaderListView.util.ColorUtil
import com.sunfusheng.StickyHeaderListView.util.DensityUtil
import com.sunfusheng.StickyHeaderListView.util.ModelUtil
import com.sunfusheng.StickyHeaderListView.util.StatusBarUtil
import com.sunfusheng.StickyHeaderListView.view.FilterView
import com.sunfusheng.StickyHeaderListView.view.HeaderBannerView
import com.sunfusheng.StickyHeaderListView.view.HeaderChannelView
import com.sunfusheng.StickyHeaderListView.view.HeaderDividerView
import com.sunfusheng.StickyHeaderListView.view.HeaderFilterView
import com.sunfusheng.StickyHeaderListView.view.SmoothListView.SmoothListView

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast
import org.jetbrains.anko.support.v4.startActivity

class HomeFragment : BaseMvpFragment<HomeView, HomePresenter>(), HomeView, SmoothListView.ISmoothListViewListener {
    /**
     * Set by showBanners and showModules; initViewIfCan does nothing until both are true,
     * whichever callback arrives first.
     */
    var bannerLoaded = false
    var modLoaded = false

    private fun canInitView(): Boolean {
        return bannerLoaded && modLoaded
    }

    /**
     * Order matters: initData must run before initView, which hands filterData to realFilterView.
     * initView must run before initListener, which reads headerFilterView, and before the banner
     * loop, since headerBannerView is dereferenced with !!. Activities and news are requested last
     * because their callbacks call notifyDataSetChanged on lateinit adapters that initView
     * creates.
     */
    private fun initViewIfCan() {
        if (canInitView()) {
            initData()
            initView()
            initListener()

            headerBannerView!!.enqueueBannerLoopMessage()

            presenter.loadXkActivies()
            presenter.loadNews()
        }
    }


    /**
     * Filled by component.inject in injectDependencies; getBus returns mBus.
     */
    @Inject lateinit var mResources: Resources
    @Inject lateinit var mBus: EventBus
    val realFilterView: FilterView by bindView(bootstrap.chilunyc.com.chilunbootstrap.R.id.real_filterView)
    val smoothListView: SmoothListView by bindView(R.id.listView)
    /**
     * Offsets in dp, written by onScroll; bannerViewHeight stays 180 until the first measurement.
     */
    private var filterViewTopMargin = 0
    private var bannerViewTopMargin = 0
    private var bannerViewHeight = 180

    /**
     * Set by a click on the header filter view and cleared once onScroll reports the sticky state,
     * so realFilterView.show runs once per click.
     */
    private var isSmooth: Boolean = false
    private var isStickyTop: Boolean = false
    private var itemHeaderBannerView: View? = null
    private var itemHeaderFilterView: View? = null

    private var mScreenHeight: Int = 0
    private var headerBannerView: HeaderBannerView? = null
    lateinit var headerChannelView: HeaderChannelView
    private var headerFilterView: HeaderFilterView? = null
    private var headerDividerView: HeaderDividerView? = null
    lateinit var mAdapter: TravelingAdapter2
    lateinit var mAdapter2: XkActivityAdapter
    /**
     * Fixed at -1 and only passed to realFilterView.show.
     */
    private val filterPosition: Int = -1
    /**
     * Replaced in initView by the header count minus one, which assumes the filter header is the
     * last header added.
     */
    private var filterViewPosition: Int = 4

    /**
     * Tracks the list's scroll state; onScroll only measures while scrolling or while the banner
     * top is at or below zero.
     */
    private var isScrollIdle = true

    private var newsList = ArrayList<News>()

    private var xkActivites = ArrayList<XkActivity>()

    private var filterData: FilterData? = null
    private var operationList: List<OperationEntity> = ArrayList()

    //头部四宫格数据
    private val channelList = ArrayList<AppMod>()
    /**
     * Replaced by showBanners or reshowBanners; initView passes it to the banner header.
     */
    private var bannerList = ArrayList<Banner>()

    /**
     * Template entry with id -1; the other fixed entries copy it and change only title and icon.
     * In showModules these fill slots 0 to 3, which is what onItemClick's positions 0 to 3 rely
     * on.
     */
    val moreCollpseMod = AppMod(-1, "更多", "http://cdn.example/home_item_more.png", "", "", "", false, "", "", "", "")
    val lanyaMod = moreCollpseMod.copy(title = "蓝牙门禁", icon = "http://cdn.example/home_access_control@3x.png")
    val orderMod = moreCollpseMod.copy(title = "会议室预订", icon = "http://cdn.example/home_meeting_room@2x.png")
    val repairMod = moreCollpseMod.copy(title = "报修维护", icon = "http://cdn.example/home_repair@2x.png")
    val moreOpenMod = moreCollpseMod.copy(title = "收起", icon = "http://cdn.example/home_collect@2x.png")
    /**
     * True while mAdapter (news) is set on the list. leftIndex and leftTop hold the news list's
     * first visible position and pixel offset; rightIndex and rightTop hold the same for the
     * activity list.
     */
    var isShowingLeftList = true
    var leftIndex = 0
    var leftTop = 0
    var rightIndex = 0
    var rightTop = 0
    /**
     * In dp, compared against px2dip results in onScroll and handleTitleBarColorEvaluate.
     */
    private val titleViewHeight = 65
    val viewTitleBg: View by bindView(bootstrap.chilunyc.com.chilunbootstrap.R.id.view_title_bg)
    val viewActionMoreBg: View by bindView(bootstrap.chilunyc.com.chilunbootstrap.R.id.view_action_more_bg)
    val rlBar:RelativeLayout by bindView(bootstrap.chilunyc.com.chilunbootstrap.R.id.rl_bar)

    /**
     * Replaces the contents in place: mAdapter was built on this same list object, so the notify
     * is enough to show the new items.
     */
    override fun reshowNews(news: List<News>) {
        newsList.clear()
        newsList.addAll(news)

        mAdapter.notifyDataSetChanged()
    }

    override fun reshowModules(modules: List<AppMod>) {
    }

    /**
     * Only swaps the list contents; nothing here refreshes the banner header.
     */
    override fun reshowBanners(banners: List<Banner>) {
        bannerList.clear()
        bannerList.addAll(banners)
    }

    override fun reshowActivies(activies: List<XkActivity>) {
        xkActivites.clear()
        xkActivites.addAll(activies)

        mAdapter2.notifyDataSetChanged()
    }

    /**
     * Drops incoming items already present (by equals); with [a, b] held and [b, c] arriving, the
     * result is [a, b, c]. The filter runs before addAll, so a duplicate inside the incoming batch
     * is still added twice.
     */
    override fun showMoreNews(news: List<News>) {
        newsList.addAll(news.filter { n -> !newsList.contains(n) })
        mAdapter.notifyDataSetChanged()
        smoothListView.stopLoadMore();
    }

    /**
     * Appends without any duplicate check, unlike showMoreNews.
     */
    override fun showMoreActivies(activies: List<XkActivity>) {
        xkActivites.addAll(activies)
        mAdapter2.notifyDataSetChanged()
        smoothListView.stopLoadMore();
    }

    override fun showNews(news: List<News>) {
        newsList.clear()
        newsList.addAll(news)

        mAdapter.notifyDataSetChanged()
    }

    override fun showActivies(activies: List<XkActivity>) {
        xkActivites.clear()
        xkActivites.addAll(activies)

        mAdapter2.notifyDataSetChanged()
    }

    override fun showBanners(banners: List<Banner>) {
        bannerLoaded = true

        bannerList.clear()
        bannerList.addAll(banners)

        initViewIfCan()
    }

    /**
     * Rebuilds the channel list with the four fixed entries first, then server modules of app_type
     * "h5". Modules whose entry_url matches one of the three native screens are dropped, so
     * positions 4 and up are always H5 modules opened through UrlActivity.
     */
    override fun showModules(modules: List<AppMod>) {
        modLoaded = true

        channelList.clear()

        channelList.add(lanyaMod)
        channelList.add(orderMod)
        channelList.add(repairMod)
        channelList.add(moreCollpseMod)

        channelList.addAll(modules.filter { m ->
            m.entry_url != "talvilia://server/meetroom"
                    && m.entry_url != "talvilia://server/repair"
                    && m.entry_url != "talvilia://server/doorlock"
                    && m.app_type == "h5"
        })

        initViewIfCan()
    }

    /**
     * The presenter comes from the same component that injects mResources and mBus.
     */
    override fun injectDependencies() {
        val component = getComponent(HomeComponent::class.java)
        component.inject(this)
        presenter = component.homePresenter()
    }

    override fun getBus(): EventBus = mBus

    override fun getLayoutRes(): Int = bootstrap.chilunyc.com.chilunbootstrap.R.layout.fragment_home

    /**
     * Only starts the two loads; their callbacks drive all further setup through initViewIfCan.
     */
    override fun bindViews(view: View) {
        StatusBarUtil.setStatusBarTranslucent(activity, false)

        presenter.loadModules()
        presenter.loadBanners()
    }

    private fun initData() {
        // Filter categories, sorts, filters and operations all come from ModelUtil, not from the
        // presenter.
        mScreenHeight = DensityUtil.getWindowHeight(activity)
        filterData = FilterData()
        filterData!!.category = ModelUtil.getCategoryData()
        filterData!!.sorts = ModelUtil.getSortData()
        filterData!!.filters = ModelUtil.getFilterData()
        operationList = ModelUtil.getOperationData()
    }

    private fun initView() {
        // Headers are filled in a fixed order: banner, channel, divider, filter. The filter header
        // must come last for filterViewPosition to be right.
        headerBannerView = HeaderBannerView(activity)
        headerBannerView!!.fillView(bannerList, smoothListView)


        headerChannelView = HeaderChannelView(activity, object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> startActivity<BtDoorActivity>()
                    1 -> startActivity<OrderRoomActivity>()
                    2 -> startActivity<FixActivity>()
                    3 -> {
                        // isFold is the reverse of the current state. Slot 3 becomes
                        // moreCollpseMod when folding and moreOpenMod when unfolding, then the
                        // view is told the new state.
                        var isFold = !headerChannelView.isFold()
                        if (isFold) {
                            channelList.set(3, moreCollpseMod)
                        } else {
                            channelList.set(3, moreOpenMod)
                        }
                        headerChannelView.setFold(isFold)
                    }
                    else -> {
                        // Indexes channelList directly, so the grid's positions must match the
                        // list's order.
                        UrlActivity.start(this@HomeFragment.activity, channelList[position].title, channelList[position].entry_url)
                    }
                }
            }
        })
        headerChannelView.fillView(channelList, smoothListView)


        headerDividerView = HeaderDividerView(activity)
        headerDividerView!!.fillView("", smoothListView)

        headerFilterView = HeaderFilterView(activity)
        // 填充仿ListView中的HeaderView/FooterView代码 传入数据
        headerFilterView!!.fillView(Any(), smoothListView)

        // 设置筛选数据
        realFilterView.setFilterData(activity, filterData)
        // 默认隐藏
        realFilterView.setVisibility(View.GONE)

        // Both adapters wrap the fragment's own lists, so the show and reshow methods can change
        // them in place.
        mAdapter2 = XkActivityAdapter(activity, xkActivites)
        mAdapter = TravelingAdapter2(activity, newsList)

        // News is shown first, matching isShowingLeftList = true.
        smoothListView.setAdapter(mAdapter)

        filterViewPosition = smoothListView.getHeaderViewsCount() - 1
    }

    private fun initListener() {
        // Only the header's filter view sets isSmooth; a click on realFilterView just switches
        // lists.
        headerFilterView!!.getFilterView().setOnSectionClickListener( object : FilterView.OnSectionClickListener {
            override fun onSectionClicked(index: Int) {
                refreshLeftRightList(index)
                isSmooth = true
            }
        })

        realFilterView.setOnSectionClickListener( object : FilterView.OnSectionClickListener {
            override fun onSectionClicked(index: Int) {
                refreshLeftRightList(index)
            }
        })

        smoothListView.setRefreshEnable(true)
        smoothListView.setLoadMoreEnable(true)
        smoothListView.setSmoothListViewListener(this)
        smoothListView.setOnScrollListener(object : SmoothListView.OnSmoothScrollListener {
            override fun onSmoothScrolling(view: View) {

            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                isScrollIdle = if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) true else false
            }

            // Both header views are looked up once and then cached. Child 1 is taken as the
            // banner. The filter header's child index is its adapter position minus
            // firstVisibleItem: with filterViewPosition 4 and firstVisibleItem 1, child 3.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // 当在最顶部的时候>=0 滑动的时候<0
                if (!isScrollIdle || bannerViewTopMargin >= 0) {
                    if (itemHeaderBannerView == null) {
                        itemHeaderBannerView = smoothListView.getChildAt(1)
                    }
                    if (itemHeaderBannerView != null) {
                        bannerViewTopMargin = DensityUtil.px2dip(activity, itemHeaderBannerView!!.getTop())
                        bannerViewHeight = DensityUtil.px2dip(activity, itemHeaderBannerView!!.getHeight())
                    }

                    if (itemHeaderFilterView == null) {
                        itemHeaderFilterView = smoothListView.getChildAt(filterViewPosition - firstVisibleItem)
                    }
                    if (itemHeaderFilterView != null) {
                        filterViewTopMargin = DensityUtil.px2dip(activity, itemHeaderFilterView!!.getTop())
                    }

                    // The filter counts as sticky once its top is at most 65 dp from the list top,
                    // or once the list has scrolled past its position.
                    if (filterViewTopMargin > titleViewHeight && firstVisibleItem <= filterViewPosition) {
                        isStickyTop = false
                        realFilterView.setVisibility(View.GONE)

                    } else {
                        isStickyTop = true
                        realFilterView.setVisibility(View.GONE)
                    }

                    // A pending header click is consumed only once the sticky state is reached.
                    if (isSmooth && isStickyTop) {
                        isSmooth = false
                        realFilterView.show(filterPosition)
                    }
                }
            }
        })
    }

    /**
     * If the banner top is below zero offset, the bar fades out over 60 dp: a margin of 30 gives
     * alpha 0.5, and 60 or more gives 0. Otherwise the scrolled distance over (banner height − 65)
     * drives the blend. For example, margin −57 with height 180 gives 57/115 ≈ 0.50, so the
     * background is half-way from transparent to app_blue_green. Reaching 1, or already being
     * sticky, switches to the solid color and hides both backgrounds.
     */
    private fun handleTitleBarColorEvaluate() {
        if (bannerViewTopMargin > 0) {
            var fraction = 1.0f - (bannerViewTopMargin * 1.0f / 60)
            if (fraction < 0) {
                fraction = 0.0f
            }
            rlBar.alpha = fraction
        } else {
            val space = Math.abs(bannerViewTopMargin) * 1.0f
            var fraction = space / (bannerViewHeight - titleViewHeight)
            if (fraction < 0) {
                fraction = 0.0f
            }
            if (fraction > 1.0) {
                fraction = 1.0f
            }

            rlBar.alpha = 1.0f

            if (fraction >= 1f || isStickyTop) {
                isStickyTop = true
                viewTitleBg.alpha = 0.0f
                viewActionMoreBg.alpha = 0.0f
                rlBar.setBackgroundColor(activity.resources.getColor(bootstrap.chilunyc.com.chilunbootstrap.R.color.app_blue_green))
            } else {
                viewTitleBg.alpha = (1.0f - fraction)
                viewActionMoreBg.alpha = (1.0f - fraction)

                rlBar.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(activity, fraction,
                        bootstrap.chilunyc.com.chilunbootstrap.R.color.transparent,
                        bootstrap.chilunyc.com.chilunbootstrap.R.color.app_blue_green))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses ?. because the banner header does not exist until both initial loads finish;
        // initViewIfCan starts the loop itself in that case.
        headerBannerView?.enqueueBannerLoopMessage()
    }

    override fun onStop() {
        super.onStop()
        headerBannerView?.removeBannerLoopMessage()
    }

    /**
     * Index 0 selects news and 1 selects activities. The adapter is swapped only when it actually
     * changes, and the outgoing list's first visible position and child 0's top (minus padding)
     * are saved first.
     */
    private fun refreshLeftRightList(index: Int) {
        if (index === 0 && !isShowingLeftList) {
            // 保存右边top位置
            rightIndex = smoothListView.getFirstVisiblePosition()
            val v = smoothListView.getChildAt(0)
            rightTop = if (v == null) 0 else v.getTop() - smoothListView.getPaddingTop()

            // 左边top位置
            smoothListView.setAdapter(mAdapter)
            isShowingLeftList = true
            realFilterView.setVisibility(View.GONE)
        } else if (index === 1 && isShowingLeftList) {
            // 保存左边top位置
            leftIndex = smoothListView.getFirstVisiblePosition()
            val v = smoothListView.getChildAt(0)
            leftTop = if (v == null) 0 else v.getTop() - smoothListView.getPaddingTop()

            // 右边top位置
            smoothListView.setAdapter(mAdapter2)
            isShowingLeftList = false
            realFilterView.setVisibility(View.GONE)
        }
    }

    /**
     * stopRefresh runs after a fixed 2 seconds, whether or not the four reloads have returned.
     */
    override fun onRefresh() {
        presenter.reloadBanners()
        presenter.reloadModules()
        presenter.reloadNews()
        presenter.reloadXkActivies()

        // 计时器
        val handler = Handler()
        handler.postDelayed(Runnable {
            smoothListView.stopRefresh()
            smoothListView.setRefreshTime("刚刚")
        }, 2000)
    }

    /**
     * A fallback stop is scheduled at 2 seconds; the showMore methods also stop as soon as data
     * arrives. A list size that is a multiple of 10 means more pages may exist: 20 items requests
     * page 3, and an empty list requests page 1. Any other size, such as 23, is treated as the
     * end, and a toast is shown after 1 second.
     */
    override fun onLoadMore() {
        // 计时器
        val handler = Handler()
        handler.postDelayed(Runnable { smoothListView.stopLoadMore() }, 2000)

        if (isShowingLeftList == false) {
            if (xkActivites.size % 10 == 0) {
                val nextPage = xkActivites.size / 10 + 1
                presenter.loadMoreXkActivies(nextPage)
            } else {
                Handler().postDelayed({
                    smoothListView.stopLoadMore()
                    activity.toast("没有更多数据了")
                }, 1000)
            }
        } else {
            if (newsList.size % 10 == 0) {
                val nextPage = newsList.size / 10 + 1
                presenter.loadMoreNews(nextPage)
            } else {
                Handler().postDelayed({
                    smoothListView.stopLoadMore()
                    activity.toast("没有更多数据了")
                }, 1000)
            }
        }
    }

    override fun unbindViews() {
    }
}
