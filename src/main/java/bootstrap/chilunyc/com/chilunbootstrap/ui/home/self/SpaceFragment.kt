/*
 * Shows a list of spaces and lets the user narrow it by city through a drop-down menu. bindViews
 * sets up the list and the menu, then asks the presenter to load, and the presenter hands the
 * result back through showSpaces. mAllSpaces keeps every loaded space, while mSpaces holds the
 * subset the adapter displays, which is rebuilt from mAllSpaces on each menu choice. Tapping an
 * item comes back through openSpaceDetail, which opens the detail screen for that space's id.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self

import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.di.HomeComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpacePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpaceView
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.space.SpaceAdapter
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailActivityAutoBundle
import bootstrap.chilunyc.com.model.common.SpaceDetail

import com.zaaach.toprightmenu.MenuItem
import com.zaaach.toprightmenu.TopRightMenu

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

class SpaceFragment : BaseMvpFragment<SpaceView, SpacePresenter>(), SpaceView,SpaceAdapter.DataController {


    /**
     * Called by SpaceAdapter through DataController; the id goes into the bundle as a string, and
     * activity!! requires the fragment to still be attached.
     */
    override fun openSpaceDetail(space: SpaceDetail) {
        val builder=SpcaceDetailActivityAutoBundle.builder().id(space.id.toString())
        startActivity(builder.build(activity!!))
    }





    lateinit var adapter:SpaceAdapter
    @Inject
    lateinit var mResources:Resources
    /**
     * Both lists receive the same items, so after every load the adapter shows all spaces until a
     * city is picked again.
     */
    override fun showSpaces(spaces: List<SpaceDetail>) {
        mSpaces.clear()
        mSpaces.addAll(spaces)
        mAllSpaces.clear()
        mAllSpaces.addAll(spaces)
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }
    override fun injectDependencies() {
        val component = getComponent(HomeComponent::class.java)
        component.inject(this)
        presenter = component.spacePresenter()
    }

    override fun unbindViews() {

    }

    override fun bindViews(view: View) {

        mRv1.layoutManager = LinearLayoutManager(activity)
        // The adapter keeps this exact mSpaces instance, which is why filtering and loading clear
        // and refill it in place instead of assigning a new list.
        adapter= SpaceAdapter(mSpaces,this)
        mRv1.adapter=adapter

        val mTopRightMenu = TopRightMenu(activity)
        val menuItems=ArrayList<MenuItem>().apply {
            add(MenuItem("全国"))
            add(MenuItem("北京"))
            add(MenuItem("上海"))
        }
        // Three rows of 39dp each. At density 2.0 that is 78 px per row, 234 px in total.
        mTopRightMenu.setHeight(dp2px(39f) * 3)
                .setWidth(150)
                .showIcon(false) //显示菜单图标
                .dimBackground(false) //背景变暗
                .needAnimationStyle(true) //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener{ position ->
                    mTopRightMenu.dismiss()
                    // The chosen text is compared exactly with each space's city_name, so choosing
                    // 北京 keeps only spaces whose city_name is 北京; the 全国 entry copies every space
                    // instead.
                    mTvCity.text=menuItems[position].text
                    mSpaces.clear()
                    if (menuItems[position].text == "全国"){
                        mSpaces.addAll(mAllSpaces)
                    }else{
                        mSpaces.addAll(mAllSpaces.filter { it.city_name==menuItems[position].text })
                    }
                    adapter.notifyDataSetChanged()

                }

        // The starting label matches the unfiltered list that showSpaces fills.
        mTvCity.text="全国"
        mTvCity.onClick {
            mTopRightMenu.showAsDropDown(mTvCity, -65, -10)
        }


        // The load is started after the adapter is attached, so the notifyDataSetChanged call in
        // showSpaces reaches it.
        presenter.loadSpaces()
    }

    // converts dp to pixels, 0 for non-positive values
    fun dp2px(dpValue: Float): Int {
        var i = 0
        if (dpValue > 0) {
            val scale = activity!!.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 39dp at density 2.75 gives
            // 107.25 + 0.5, which becomes 107.
            i = (dpValue * scale + 0.5f).toInt()
        }
        return i
    }

    /**
     * Only showSpaces writes to this full copy; the menu reads it to rebuild mSpaces.
     */
    val mAllSpaces=ArrayList<SpaceDetail>()
    val mSpaces=ArrayList<SpaceDetail>()

    @Inject
    lateinit var mBus:EventBus
    // bind views

    override fun getLayoutRes(): Int = R.layout.fragment_space

    override fun getBus(): EventBus=mBus

    /**
     * bindView looks the view up from the fragment's view, so these can only be read once that
     * view exists, as in bindViews.
     */
    val mRv1: RecyclerView by bindView(R.id.mRv1)
    val mTvCity:TextView by bindView(R.id.mTvCity)

}
