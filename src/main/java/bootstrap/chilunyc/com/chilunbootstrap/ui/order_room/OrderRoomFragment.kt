/*
 * Lists rooms for a chosen location and lets the user switch location, call, or start an order.
 * The fragment takes its component from the host activity and gets the presenter from it. It then
 * asks the presenter to load rooms for currentLocId, and the presenter answers through showRooms,
 * which refills mRooms and notifies mAdapter. A location change goes out to a picker activity and
 * returns in onActivityResult, which clears the list and reloads. The refresh and load-more
 * callbacks only reset a spinner or flag after 1500 ms.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.coupons.RoomsAdapter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.di.OrderRoomComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomView
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1ActivityAutoBundle
import bootstrap.chilunyc.com.model.common.Room

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.mugen.Mugen
import com.mugen.MugenCallbacks

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

class OrderRoomFragment : BaseMvpFragment<OrderRoomView, OrderRoomPresenter>(), OrderRoomView, RoomsAdapter.DataController, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Starts with a fixed id so the first load has a location; it is replaced by the id returned
     * from the location picker.
     */
    var currentLocId:Int? = 40355
    internal val recyclerView: RecyclerView by bindView(R.id.pullLoadMoreRecyclerView)
    private val mSrl: SwipeRefreshLayout by bindView(R.id.mSrl)

    var mIsLoading = false
    override fun onRefresh() {
        // Hides the refresh spinner after 1500 ms; no reload is requested here.
        recyclerView.postDelayed({ mSrl.setRefreshing(false) }, 1500)
    }
    override fun bindViews(view: View) {
        getView()!!.findViewById<CenterTitleSideButtonBar>(R.id.mTitleBar)
            .setLeftButtonOnClickListener { requireActivity().finish() }

        recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        // mAdapter is lateinit, so it must be set here before showRooms or onActivityResult touch
        // it.
        mAdapter = RoomsAdapter(mRooms, this, true)
        recyclerView.setAdapter(mAdapter)
        mSrl.setOnRefreshListener(this)

        // Opens the location picker with the current id; the result comes back through
        // onActivityResult, which does not check request code 0.
        getView()!!.findViewById<TextView>(R.id.mTvChooseLoc).onClick {
            val intent = ChooseLocActivityAutoBundle.builder()
                .currentLocId(currentLocId)
                .build(requireActivity())
            startActivityForResult(intent,0)
        }

        getView()!!.findViewById<TextView>(R.id.mTvChooseLoc).text="酒仙桥1店"
        // Skipped only if currentLocId is null; with the default id, rooms load at once.
        currentLocId?.let { presenter.loadRooms(it) }

        //加载更多
        val attacher = Mugen.with(recyclerView, object : MugenCallbacks {
            override fun onLoadMore() {
                // Sets the flag that isLoading reports and clears it 1500 ms later; no rooms are
                // requested.
                mIsLoading = true
                recyclerView.postDelayed({ mIsLoading = false }, 1500)
            }

            override fun isLoading(): Boolean {
                return mIsLoading
            }

            override fun hasLoadedAllItems(): Boolean {
                // Always false, so load-more never turns itself off, however many rooms are
                // listed.
                return false
            }
        }).start()
        attacher.setLoadMoreEnabled(true)
        attacher.setLoadMoreOffset(1)
    }

    override fun unbindViews() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_order_room;
    }

    override fun injectDependencies() {
        // Needs a host activity that exposes an OrderRoomComponent, as OrderRoomActivity does
        // after initializeInjector. The presenter comes from that component, not from field
        // injection.
        val component = getComponent(OrderRoomComponent::class.java)
        component.inject(this)
        presenter = component.presenter()

    }
    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any successful result with data counts as a location pick, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // If the loc extra is missing, this yields -1, which still becomes currentLocId and is
            // passed to loadRooms.
            val spaceId = data.getIntExtra("loc",-1)
            val cityStr = data.getStringExtra("city")
            Log.e("TAG","loID $spaceId")
            currentLocId = spaceId
            // This block always runs, because currentLocId was just set to a non-null Int.
            // Clearing first leaves the list empty until the new rooms arrive.
            currentLocId?.let {
                mRooms.clear()
                mAdapter.notifyDataSetChanged()
                view!!.findViewById<TextView>(R.id.mTvChooseLoc).text = cityStr
                presenter.loadRooms(it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setPhoneNum(num: String) {
        phoneNumer = num
    }

    override fun call(phone: String) {
        // Ignores the phone argument and dials the number stored by setPhoneNum; while that number
        // is empty, nothing happens.
        if (!TextUtils.isEmpty(phoneNumer)) {
            App.callPhone(requireActivity(), phoneNumer)
        }
    }

    override fun order(room: Room) {
        val intent = OrderRoomStep1ActivityAutoBundle.builder()
            .room(room)
            .build(requireActivity())
        startActivity(intent)

    }

    @Inject
    lateinit var mResources: Resources
    lateinit var mAdapter: RoomsAdapter
    val mRooms:ArrayList<Room> = ArrayList()
    var phoneNumer: String = ""
    override fun showRooms(rooms: List<Room>) {
        // Replaces the list rather than appending to it, so each result is treated as the full
        // set.
        mRooms.clear()
        mRooms.addAll(rooms)
        mAdapter.notifyDataSetChanged()
        // The no-data view shows only when the presenter returned zero rooms.
        if (mRooms.isNotEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.mVNoData).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.mVNoData).visibility = View.VISIBLE
        }
    }

}
