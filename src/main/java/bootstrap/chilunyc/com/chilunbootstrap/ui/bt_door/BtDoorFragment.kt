/*
 * Scans for nearby Bluetooth locks through KBLockManager, lists them, and opens the selected one
 * when the user taps the main button. bindViews builds the manager, the list adapter and the click
 * handlers, then starts the first scan and a 12-second not-found check. Each onScanEnd replaces
 * leDeviceList and auto-selects the first lock. Empty results trigger rescans until
 * MAX_SEARCH_TIME is passed. leDeviceList and currentSelectLock are shared with the inner
 * LEDeviceAdapter, which reads them on every redraw, and kbLockManager must exist before
 * startScan, the button handlers or onDestroy run.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.di.BtDoorComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorView
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemActivity

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.github.mmin18.widget.FlexLayout
import com.talvilia.sdk.KBLockManager
import com.talvilia.sdk.model.KBLockModel
import com.talvilia.sdk.operatelock.LockScanManagerCallback

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

import timber.log.Timber

class BtDoorFragment : BaseMvpFragment<BtDoorView, BtDoorPresenter>(), BtDoorView,LockScanManagerCallback {

    override fun injectDependencies() {
        val component = getComponent(BtDoorComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        kbLockManager = KBLockManager.getInstance(App.token())
        // Passes this fragment, which implements LockScanManagerCallback, to the manager before
        // any scan is started.
        kbLockManager!!.restart(this)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        leDeviceAdapter = LEDeviceAdapter(activity)
        leDeviceList = ArrayList<KBLockModel>()
        requireView().findViewById<ListView>(R.id.listView).adapter = leDeviceAdapter
        initView()
        // Does nothing while no lock is selected; otherwise hands the selected model to openLock.
        requireView().findViewById<ImageButton>(R.id.mIb).onClick {
            currentSelectLock?.let {
                kbLockManager!!.openLock(it)
            }
        }
        startScan()
        // Show the "not found" state if no scan result has arrived in time
        requireView().findViewById<ListView>(R.id.listView).postDelayed({
            // The fragment's view may be gone after 12 seconds, so it is checked through the
            // nullable view before any requireView call. The switch happens only while no scan has
            // ended yet.
            if (this@BtDoorFragment.view?.findViewById<ListView>(R.id.listView) != null && !hasResult && kbLockManager != null) {
                requireView().findViewById<LinearLayout>(R.id.mLlSearch).visibility = View.INVISIBLE
                requireView().findViewById<ImageButton>(R.id.mIb).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.mLlNotFound).visibility = View.VISIBLE
                requireView().findViewById<ListView>(R.id.listView).visibility = View.INVISIBLE
                searchTime = 0
                kbLockManager!!.stopScan()
            }
        }, 12000)

        // Starts the GIF animation once Fresco has decoded the final image.
        val controllerListener: ControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    anim: Animatable?
            ) {
                anim?.start()
            }
        }

        val uri = Uri.parse("asset:///lanya.gif")
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setControllerListener(controllerListener)
                .build()
        requireView().findViewById<SimpleDraweeView>(R.id.mSimpleDraweeView).controller = controller

        // Opens the troubleshooting screen and closes the host activity, so returning does not
        // land back on this scan screen.
        requireView().findViewById<TextView>(R.id.mTvBtProblem).onClick {
            startActivity<BtProblemActivity>()
            activity.finish()
        }
        requireView().findViewById<TextView>(R.id.mTvBtSubmit).onClick {
            activity.finish()
        }
    }

    override fun unbindViews() {

    }

    private var  leDeviceList = ArrayList<KBLockModel>()
    /**
     * Set by onScanEnd and read only by the delayed not-found check; nothing in this class sets it
     * back to false.
     */
    var hasResult = false
    /**
     * Counts consecutive empty scan results and drives the retry limit in onScanEnd; it is reset
     * to 0 on any non-empty result, on giving up, and by the timeout.
     */
    var searchTime = 0
    lateinit var  bluetoothAdapter: BluetoothAdapter


    /**
     * Scans only when Bluetooth is on; otherwise checkBlueToothClosed2UI has already switched the
     * screen to the Bluetooth-off panel.
     */
    private fun startScan() {
        if (!checkBlueToothClosed2UI()) {
            kbLockManager!!.scanLock()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Relies on bindViews having created the manager; if it never ran, the !! throws here.
        kbLockManager!!.destroy()
    }

    /**
     * Returns true when Bluetooth is disabled. In that case it shows only the mLlNoBt panel and
     * wires mTvOpenBt to open the system Bluetooth settings and finish the activity.
     */
    private fun checkBlueToothClosed2UI(): Boolean {
        val openBlueTooth = bluetoothAdapter.isEnabled
        if (!openBlueTooth) {
            requireView().findViewById<LinearLayout>(R.id.mLlNoBt).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.mLlSearch).visibility = View.INVISIBLE
            requireView().findViewById<ListView>(R.id.listView).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.mLlNotFound).visibility = View.INVISIBLE
            requireView().findViewById<ImageButton>(R.id.mIb).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.mTvOpenBt).onClick {
                val intentOpenBluetoothSettings = Intent()
                intentOpenBluetoothSettings.action = android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
                startActivity(intentOpenBluetoothSettings)
                activity.finish()
            }
            return true
        }
        return false
    }


    private fun initView() {

        // Tapping the already selected lock (same name and id) clears the selection; tapping any
        // other row selects it. For example, with lock A selected, tapping A gives null and
        // tapping B gives B. The adapter is then told to redraw the checkmarks.
        requireView().findViewById<ListView>(R.id.listView).setOnItemClickListener { adapterView, view, i, l ->
            if (currentSelectLock!=null){
                if (currentSelectLock!!.name == leDeviceList[i].name){
                    if (currentSelectLock!!.id == leDeviceList[i].id){
                        currentSelectLock = null
                    }else{
                        currentSelectLock = leDeviceList[i]
                    }
                }else{
                    currentSelectLock = leDeviceList[i]
                }
            }else{
                currentSelectLock = leDeviceList[i]
            }
            leDeviceAdapter.notifyDataSetChanged()
        }

        // The scan is started first and the search panel shown afterwards, so these visibility
        // changes come after any that startScan makes.
        requireView().findViewById<TextView>(R.id.butRefresh).onClick {

            startScan()

            requireView().findViewById<LinearLayout>(R.id.mLlSearch).visibility = View.VISIBLE
            requireView().findViewById<ListView>(R.id.listView).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.mLlNotFound).visibility = View.INVISIBLE

        }

        requireView().findViewById<View>(R.id.mVBg).onClick {
            this@BtDoorFragment.activity.finish()
        }
        // Absorbs clicks on the panel itself
        requireView().findViewById<FlexLayout>(R.id.mVBg2).onClick {

        }
    }

    /**
     * An inner class, so it reads the fragment's current leDeviceList and currentSelectLock each
     * time the list asks for data. Item ids are simply the row positions.
     */
    inner class LEDeviceAdapter(context: Context) : BaseAdapter() {

        var layoutInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return leDeviceList.size
        }

        override fun getItem(i: Int): Any {
            return leDeviceList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int,view: View?,viewGroup: ViewGroup): View {
            var view = view

            // Reuses the recycled row when the ListView offers one; otherwise it inflates
            // device_item without attaching it to the parent.
            view = view ?: layoutInflater.inflate(R.layout.device_item, viewGroup, false)!!

            val deviceNameTxtView = view.findViewById(R.id.deviceNameTxtView) as TextView
            val ivOk = view.findViewById(R.id.mIvOk) as ImageView



            deviceNameTxtView.text = leDeviceList[i].name

            // The checkmark needs both name and id to match the selected lock. A lock with the
            // same name but a different id stays unchecked.
            if (currentSelectLock!=null&&
                    currentSelectLock!!.name == leDeviceList[i].name){
                if (currentSelectLock!!.id == leDeviceList[i].id){
                    ivOk.visibility = View.VISIBLE
                    return view
                }
            }
            ivOk.visibility = View.INVISIBLE
            return view
        }
    }

    /**
     * Assigned in bindViews; onScanEnd and the item click handler call into it and need it set
     * first.
     */
    internal lateinit var  leDeviceAdapter: LEDeviceAdapter
    override fun onScanStart() {
        Timber.e("onScanStart   ")
    }

    /**
     * Null means nothing is selected, and the open button then does nothing. onScanEnd resets it
     * to the first result of every non-empty scan.
     */
    var currentSelectLock : KBLockModel? = null

    /**
     * With 2, empty results go: scan 1 gives searchTime 1, then a rescan; scan 2 gives 2, then a
     * rescan; scan 3 gives 3, which is above 2, so the not-found panel shows.
     */
    val MAX_SEARCH_TIME = 2

    /**
     * Every result replaces the whole list, so rows from earlier scans never linger.
     */
    override fun onScanEnd(sortedReadings: List<KBLockModel>) {
        hasResult = true

        Timber.e("onScanEnd   "+ sortedReadings.size)
        leDeviceList.clear()
        if (!sortedReadings.isEmpty()){
            leDeviceList.addAll(sortedReadings)
        }
        leDeviceAdapter.notifyDataSetChanged()
        requireView().findViewById<ListView>(R.id.listView).invalidateViews()
        if (sortedReadings.isEmpty()){
            searchTime++
            if (searchTime <= MAX_SEARCH_TIME){
                startScan()
            }else{
                requireView().findViewById<LinearLayout>(R.id.mLlSearch).visibility = View.INVISIBLE
                requireView().findViewById<ImageButton>(R.id.mIb).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.mLlNotFound).visibility = View.VISIBLE
                requireView().findViewById<ListView>(R.id.listView).visibility = View.INVISIBLE
                searchTime = 0
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.mLlSearch).visibility = View.INVISIBLE
            requireView().findViewById<ImageButton>(R.id.mIb).visibility = View.VISIBLE
            requireView().findViewById<ListView>(R.id.listView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.mLlNotFound).visibility = View.INVISIBLE
            searchTime = 0
            // The list is non-empty in this branch, so index 0 exists; any earlier manual
            // selection is overwritten.
            currentSelectLock = leDeviceList[0]
            leDeviceAdapter.notifyDataSetChanged()
            requireView().findViewById<ListView>(R.id.listView).invalidateViews()
        }
    }

    /**
     * Logs the result code, shows the toast and finishes the host activity whatever value result
     * holds.
     */
    override fun onDeviceOpen(result: Int) {
        Timber.e("onDeviceOpen   "+result)
        toast("\u8bbe\u5907\u5f00\u542f\u6210\u529f")
        activity.finish()
    }

    /**
     * Null until bindViews creates it from App.token(); the !! uses elsewhere depend on that.
     */
    private var kbLockManager: KBLockManager? = null
    override fun getLayoutRes() = R.layout.fragment_bt_door

    @Inject lateinit var mResources: Resources
    @Inject lateinit var mBus: EventBus

    /**
     * Returns the injected EventBus, so it is valid only after injectDependencies.
     */
    override fun getBus() = mBus
}
