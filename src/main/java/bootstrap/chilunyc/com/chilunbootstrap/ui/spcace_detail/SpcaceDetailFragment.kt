/*
 * Shows the details of one space: a banner, a description, the address and contact, its managers,
 * meeting rooms, equipment and desks. bindViews builds each RecyclerView over one of the
 * fragment's own lists, wires the three-way tab switch, and then asks the presenter to load the
 * detail and the desks for id. The presenter answers through showSpaceDetail and showDesks, which
 * refill those lists in place and notify the adapters. Adapter callbacks either go back to the
 * presenter (desk order and cancel) or start another screen.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.coupons.RoomsAdapter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1ActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.di.SpcaceDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailView
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.utils.BannerImageLoader
import bootstrap.chilunyc.com.chilunbootstrap.utils.Tab3View
import bootstrap.chilunyc.com.model.common.Equip
import bootstrap.chilunyc.com.model.common.LocHolder
import bootstrap.chilunyc.com.model.common.Office
import bootstrap.chilunyc.com.model.common.Room
import bootstrap.chilunyc.com.model.common.SpaceDetail
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_spcace_detail.*
import kotterknife.bindView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.toast

class SpcaceDetailFragment() : BaseMvpFragment<SpcaceDetailView, SpcaceDetailPresenter>(),
        SpcaceDetailView, RoomsAdapter.DataController,DeskAdapter.DataController,SpaceFriendAdapter.DataController {

    /**
     * The desk list is not changed here; it only changes when showDesks runs again.
     */
    override fun cancelDesk(desk: Office) {
        presenter.cancelDesk(desk)
    }

    override fun orderDeskSuccess() {
        toast("收藏成功")
    }

    override fun orderDeskFail(msg: String) {
        toast("收藏失败")
    }

    /**
     * The list is refilled in place because deskAdapter was built over this same instance in
     * bindViews, so a new list would never reach the adapter.
     */
    override fun showDesks(desks: List<Office>) {
        mDesks.clear()
        mDesks.addAll(desks)
        deskAdapter.notifyDataSetChanged()
    }

    /**
     * Dials the spacePhone saved by showSpaceDetail rather than the argument, so nothing happens
     * before the detail has loaded.
     */
    override fun callDesk(phone: String) {
        spacePhone?.let { App.callPhone(ctx, it) }
    }

    override fun orderDesk(desk: Office) {
        presenter.orderDesk(desk,mSpace)
    }

    override fun call(phone: String) {
        spacePhone?.let { App.callPhone(ctx, it) }
    }

    /**
     * Hands the chosen room to the first ordering step through the generated bundle builder.
     */
    override fun order(room: Room) {
        val openIntent = OrderRoomStep1ActivityAutoBundle.builder()
                .room(room)
                .build(ctx)
        startActivity(openIntent)
    }

    /**
     * Friends are always replaced, but rooms and equipment are replaced only when the new lists
     * are non-empty, so an empty list on a later call leaves the earlier items showing.
     */
    override fun showSpaceDetail(space: SpaceDetail) {
        mSpace = space!!
        spacePhone = space.telephone
        // The banner prefers the images list and falls back to the single image; when both are
        // missing, the banner is never started.
        if (space!!.images != null && space!!.images.size > 0){
            mBanner.setImages(space!!.images)
            mBanner.start()
            mBanner.setDelayTime(3000)
            mBanner.setBannerStyle(1)
            mBanner.setIndicatorGravity(6)
        }else if (!TextUtils.isEmpty(space!!.image)){
            mBanner.setImages(listOf(space!!.image))
            mBanner.start()
            mBanner.setDelayTime(3000)
            mBanner.setBannerStyle(1)
            mBanner.setIndicatorGravity(6)
        }
        mTvDescTitle.text = "${space!!.name}"
        mEtvDesc.text = space?.description
        mTvAddr.text = space?.physical_address
        mTvJiaotong.text =""
        mTvKefu.text = space?.telephone
        mTvJiaotong.text = space?.location_traffic_routes
        friends.clear()
        friends.addAll(space!!.location_managers)
        friendAdapter.notifyDataSetChanged()
        if (space!!.meeting_rooms != null && !space!!.meeting_rooms.isEmpty()){
            mRooms.clear()
            // Each meeting room is converted with this space's id, so an order made from the list
            // carries the space.
            mRooms.addAll(space!!.meeting_rooms.map { it.roomOf(space!!.id) })
            mAdapter.notifyDataSetChanged()
        }
        if (space!!.devices != null&&!space!!.devices.isEmpty()){
            mEquips.clear()
            mEquips.addAll(space!!.devices)
            mEquipAdapter.notifyDataSetChanged()
        }
        // The click listeners capture this space object, and a later call replaces them.
        mFlContact.onClick { call(space.telephone) }
        mFlAddr.onClick {

            if (TextUtils.isEmpty(space.latitude)||TextUtils.isEmpty(space.longitude)){
                val openIntent = TraceActivityAutoBundle.builder().locHolder(LocHolder(39.906901,116.397972,space.name)).build(ctx)
                startActivity(openIntent)
            }else{
                val openIntent = TraceActivityAutoBundle.builder().locHolder(LocHolder(space.latitude!!.toDouble(),space.longitude!!.toDouble(),space.name)).build(ctx)
                startActivity(openIntent)
            }
        }
    }

    /**
     * Null until showSpaceDetail runs, so call and callDesk do nothing before then.
     */
    var spacePhone : String? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_spcace_detail
    }

    override fun getBus(): EventBus {
        return mBus
    }

    /**
     * The presenter comes from the same component that fills mResources and mBus, and bindViews
     * depends on it being set.
     */
    override fun injectDependencies() {
        val component = getComponent(SpcaceDetailComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    /**
     * orderDesk reads this, so ordering a desk before showSpaceDetail has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSpace : SpaceDetail

    /**
     * The adapters are created here, before the load requests go out, so the presenter's callbacks
     * always find initialised adapters to notify.
     */
    override fun bindViews(view: View) {
        mTitleBar.setLeftButtonOnClickListener {
            activity.finish()
        }
        mRvFriends.layoutManager = LinearLayoutManager(ctx)
        friendAdapter = SpaceFriendAdapter(friends = friends,controller = this)
        mRvFriends.adapter = friendAdapter

        mRv1.layoutManager = LinearLayoutManager(ctx)
        deskAdapter = DeskAdapter(mDesks,this@SpcaceDetailFragment)
        mRv1.adapter = deskAdapter
        mRv2.layoutManager = LinearLayoutManager(ctx)
        mAdapter = RoomsAdapter(mRooms,controller = this@SpcaceDetailFragment,isMetting = true)
        mRv2.adapter = mAdapter

        // Equipment is laid out in a five-column grid.
        mRvEquip.layoutManager = GridLayoutManager(ctx,5)
        mEquipAdapter = EquipAdapter(mEquips)
        mRvEquip.adapter = mEquipAdapter

        // Index 0 shows the detail scroll view, 1 the desk list and 2 the meeting-room list; any
        // other index changes nothing.
        mTab3View.setOnSectionClickListener(object : Tab3View.OnSectionClickListener{
            override fun onSectionClicked(index: Int) {

                if (index == 0){
                    mSv.visibility = View.VISIBLE
                    mRv1.visibility = View.GONE
                    mRv2.visibility = View.GONE
                }else if (index == 1){
                    mSv.visibility = View.GONE
                    mRv1.visibility = View.VISIBLE
                    mRv2.visibility = View.GONE
                }else if (index == 2){
                    mSv.visibility = View.GONE
                    mRv1.visibility = View.GONE
                    mRv2.visibility = View.VISIBLE
                }
            }

        })
        
        // id!! throws NullPointerException if no id was passed in the fragment's arguments.
        presenter.loadSpaceDetail(id!!)
        presenter.loadDesk(id!!)
        mBanner.setImageLoader(BannerImageLoader())
    }

    override fun unbindViews() {
        
    }

    @Inject
    lateinit var mResources : Resources

    @Inject
    lateinit var mBus : EventBus

    val mFlContact by bindView<View>(R.id.mFlContact)

    val mTvDescTitle by bindView<TextView>(R.id.mTvDescTitle)

    val mTvAddr by bindView<TextView>(R.id.mTvAddr)

    val mTvJiaotong by bindView<TextView>(R.id.mTvJiaotong)

    val mTvKefu  by bindView<TextView>(R.id.mTvKefu)

    val mTab3View by bindView<Tab3View>(R.id.mTab3View)

    val mSv by bindView<NestedScrollView>(R.id.mSv)

    val mEtvDesc by bindView<ExpandableTextView>(R.id.mEtvDesc)

    val mRvEquip by bindView<RecyclerView>(R.id.mRvEquip)

    val mRvFriends  by bindView<RecyclerView>(R.id.mRvFriends)

    /**
     * These lists back the adapters, which hold references to them, so they must only be changed
     * in place.
     */
    val friends = ArrayList<SpaceDetail.LocationManager>()


    val mRooms = ArrayList<Room>()
    val mEquips = ArrayList<Equip>()
    val mDesks = ArrayList<Office>()

    lateinit var mAdapter: RoomsAdapter

    lateinit var mEquipAdapter: EquipAdapter

    lateinit var deskAdapter: DeskAdapter

    lateinit var friendAdapter: SpaceFriendAdapter

    val mRv1  by bindView<RecyclerView>(R.id.mRv11)
    val mRv2  by bindView<RecyclerView>(R.id.mRv22)

    val mTitleBar by bindView<CenterTitleSideButtonBar>(io.talvilia.client.xingku.R.id.mTitleBar)

    /**
     * AutoBundle fills this from the arguments. The JVM name keeps the generated getter from
     * clashing with Fragment's own getId().
     */
    @AutoBundleField
    @get:JvmName("getId_2")
    var id : String? = null




}
