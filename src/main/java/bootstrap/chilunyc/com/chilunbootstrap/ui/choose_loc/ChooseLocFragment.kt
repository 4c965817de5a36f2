/*
 * Lets the user pick a space, grouped by city, and returns the choice to the calling activity.
 * bindViews sets up a horizontal city strip and a vertical space list, then asks the presenter to
 * load spaces. showSpaces groups the result into the parallel lists locs, lists and adapters. A
 * city index from LocsAdapter swaps in that city's adapter through chooseLoc. The ChooseLocAdapter
 * callback chooseAddr returns the picked space as the activity result. currentLocId marks the
 * preselected space.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.di.ChooseLocComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocView
import bootstrap.chilunyc.com.model.common.SpaceDetail

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ChooseLocFragment : BaseMvpFragment<ChooseLocView, ChooseLocPresenter>(), ChooseLocView, ChooseLocAdapter.DataController, LocsAdapter.DataController {

    /**
     * locs, lists and adapters share one index per city, so showSpaces clears and rebuilds all
     * three together.
     */
    val locs = ArrayList<String>()

    val lists = ArrayList<List<SpaceDetail>>()

    val adapters = ArrayList<ChooseLocAdapter>()

    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var mResources: Resources

    lateinit var locAdapter: LocsAdapter

    @AutoBundleField
    var currentLocId: Int? = null

    override fun chooseLoc(index: Int) {
        // The index is a LocsAdapter position, and locAdapter renders locs, so it lines up with
        // the adapters list.
        view!!.findViewById<RecyclerView>(R.id.mRvBj).adapter = adapters[index]
    }

    override fun shouldShowCurrent(space: SpaceDetail): Boolean {
        return currentLocId == space.id
    }

    override fun chooseAddr(space: SpaceDetail) {
        var data = Intent()
        data.putExtra("loc", space.id)
        data.putExtra("city", space.name)
        // The caller reads the space id from the extra "loc" and its name from the extra "city" in
        // the returned Intent.
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    override fun showSpaces(spaces: List<SpaceDetail>) {
        try {
            // first throws when no space matches currentLocId, including when it is null, and the
            // empty catch then leaves the label as it was.
            view!!.findViewById<TextView>(R.id.mTvChooseLoc).text = spaces.first { it.id == currentLocId }.name
        } catch (e: Exception) {
        }
        locs.clear()
        // groupBy keeps cities in order of first appearance. For example, spaces s1(A), s2(B),
        // s3(A) give locs [A, B] and lists [[s1, s3], [s2]].
        var cities = spaces.groupBy { it.city_name }
        locs.addAll(cities.keys)
        // bindViews assigns locAdapter after it calls loadSpaces, so this relies on the result
        // arriving later on the main thread.
        locAdapter.notifyDataSetChanged()
        lists.clear()
        locs.forEach {
            lists.add(spaces.filter { space -> space.city_name == it })
        }
        adapters.clear()
        lists.forEach {
            adapters.add(ChooseLocAdapter(it, this))
        }
        adapters.forEach {
            it.notifyDataSetChanged()
        }
        // The first city is shown by default, matching LocsAdapter's initial currentIndex of 0.
        // With no spaces the adapter is null and the list stays empty.
        view!!.findViewById<RecyclerView>(R.id.mRvBj).adapter = adapters.firstOrNull()
    }

    override fun injectDependencies() {
        val component = getComponent(ChooseLocComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_choose_loc
    }

    override fun bindViews(view: View) {
        this.view!!.findViewById<CenterTitleSideButtonBar>(R.id.mTitleBar).setLeftButtonOnClickListener { activity.finish() }
        this.view!!.findViewById<RecyclerView>(R.id.mRvBj).visibility = View.VISIBLE
        this.view!!.findViewById<RecyclerView>(R.id.mRvBj).layoutManager = LinearLayoutManager(activity)
        presenter.loadSpaces()
        // Get width
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels /*屏幕宽度（像素）*/
        // The screen width is passed in so that each city tab gets an equal share of it.
        locAdapter = LocsAdapter(locs,width,this)
        this.view!!.findViewById<RecyclerView>(R.id.mRvLocs).adapter = locAdapter
        this.view!!.findViewById<RecyclerView>(R.id.mRvLocs).layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
    }

    override fun unbindViews() {
    }

    override fun getBus() = mBus
}
