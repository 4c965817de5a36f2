/*
 * Main activity that hosts four fragments in a pager. initializeInjector builds a HomeComponent on
 * the application graph and injects the bus, and getComponent exposes that component to the
 * fragments. onCreate fills the pager, then ties each tab label to a page index. Tab clicks keep
 * exactly one label highlighted.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.widget.TextView
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.data.HomeFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.di.DaggerHomeComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.di.HomeComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServiceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpaceFragment
import javax.inject.Inject
import kotterknife.bindView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * The four tabs (home feed, spaces, services, me) in a pager that only the tab bar switches. All
 * four fragments stay alive, so each loads once when the screen opens.
 */
class HomeActivity : BaseBootstrapActivity(), HasComponent<HomeComponent> {

    @Inject lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus

    /**
     * Assigned in initializeInjector. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHomeComponent: HomeComponent

    override fun getComponent(): HomeComponent = mHomeComponent

    /**
     * These views bind lazily on first access, so they work only after setContentView.
     */
    val mViewPager: SwipeViewAdapter by bindView(R.id.mViewPager)
    val mTabHome: TextView by bindView(R.id.mTabHome)
    val mTabSpace: TextView by bindView(R.id.mTabSpace)
    val mTabService: TextView by bindView(R.id.mTabService)
    val mTabSelf: TextView by bindView(R.id.mTabSelf)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Order is shared: page i belongs to the tab at tabs[i].
        val fragments = listOf(HomeFragment(), SpaceFragment(), ServiceFragment(), SelfFragment())
        mViewPager.swipeable = false
        // With four pages a limit of 3 keeps every page alive from any position: 4 - 1 = 3.
        mViewPager.offscreenPageLimit = fragments.size - 1
        mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }

        val tabs = listOf(mTabHome, mTabSpace, mTabService, mTabSelf)
        tabs.forEachIndexed { index, tab ->
            tab.onClick {
                // false switches pages without the scroll animation.
                mViewPager.setCurrentItem(index, false)
                // Every tab goes grey first, then the clicked one turns app_blue_green, so only
                // one is highlighted.
                tabs.forEach { it.setTextColor(resources.getColor(R.color.font_black_6)) }
                tab.setTextColor(resources.getColor(R.color.app_blue_green))
            }
        }
        tabs.forEach { it.setTextColor(resources.getColor(R.color.font_black_6)) }
        // Highlights the tab of the page the pager is showing, which is the first page on a fresh
        // start.
        tabs[mViewPager.currentItem].setTextColor(resources.getColor(R.color.app_blue_green))
    }

    override fun initializeInjector() {
        // Uses the application graph, so App.onCreate must have built it before this runs.
        mHomeComponent = DaggerHomeComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        // Fills mBus. getBus() relies on this having run.
        mHomeComponent.inject(this)
    }
}
