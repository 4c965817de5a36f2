/*
 * Shows the user's desk bookings in a RecyclerView through DeskAdapter. Its dependencies and
 * presenter come from the activity's MySpaceComponent. bindViews wires the title bar's back button
 * to finish the activity, attaches the adapter to mDesks and asks the presenter to load. The
 * presenter answers through showDesks, which refills mDesks in place. Phone calls from call go
 * through App.callPhone.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space

import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.di.MySpaceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpacePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpaceView
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.DeskAdapter
import bootstrap.chilunyc.com.model.common.Office
import bootstrap.chilunyc.com.model.common.OrderDeskResult
import bootstrap.chilunyc.com.model.common.Room
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class MySpaceFragment : BaseMvpFragment<MySpaceView, MySpacePresenter>(),
        MySpaceView, MySpacesAdapter.DataController, DeskAdapter.DataController {

    lateinit var adapter: DeskAdapter

    /**
     * Takes the presenter from the component instead of creating one, so it is the activity-scoped
     * instance.
     */
    override fun injectDependencies() {
        val component = getComponent(MySpaceComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus

    @Inject
    lateinit var mResources: Resources

    override fun bindViews(view: View) {
        this.view!!.findViewById<CenterTitleSideButtonBar>(R.id.mTitleBar).setLeftButtonOnClickListener {
            activity.finish()
        }

        this.view!!.findViewById<RecyclerView>(R.id.mRvDesk).layoutManager = LinearLayoutManager(activity)

        // The adapter holds mDesks itself, which is why showDesks clears and refills that same
        // list instead of assigning a new one.
        adapter = DeskAdapter(mDesks, this, false)

        this.view!!.findViewById<RecyclerView>(R.id.mRvDesk).adapter = adapter

        // Loading starts only after the adapter is assigned, because showDesks calls
        // notifyDataSetChanged on it.
        presenter.load()
    }

    val mDesks = ArrayList<Office>()

    override fun unbindViews() {}

    override fun getLayoutRes(): Int = R.layout.fragment_my_space

    override fun call(phone: String) {
        App.callPhone(activity, phone)
    }

    override fun order(room: Room) {

    }

    override fun orderDesk(desk: Office) {

    }

    override fun cancelDesk(desk: Office) {

    }

    override fun callDesk(phone: String) {

    }

    /**
     * Each OrderDeskResult is reduced to its area Office; for example, three results yield three
     * Office rows in the same order.
     */
    override fun showDesks(desks: List<OrderDeskResult>) {
        mDesks.clear()
        mDesks.addAll(desks.map { it.area })
        adapter.notifyDataSetChanged()
    }
}
