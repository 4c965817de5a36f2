/*
 * Runs the first step of booking a room: it shows the room, lets the user pick a day and a range
 * of half-hour slots, invitees, devices and a payment method, then places the order through the
 * presenter. The presenter reports back through the view callbacks. Busy intervals come back as
 * showNoInterval or showNoIntervalToday, and a paid order comes back as startPay, which hands the
 * bill to BCPay. BCPay answers in done, which opens the pay-result screen and posts a toast
 * through mHandler. Slot positions are shared by HourView, the selection callback (startTime,
 * endTime, price) and the pay button.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Handler
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.di.OrderRoomStep1Component
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1Presenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1View
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.timeList
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.utils.BannerImageLoader
import bootstrap.chilunyc.com.chilunbootstrap.utils.HourView
import bootstrap.chilunyc.com.model.common.BeeParam
import bootstrap.chilunyc.com.model.common.Employer
import bootstrap.chilunyc.com.model.common.OrderedInterval
import bootstrap.chilunyc.com.model.common.Room

import cn.beecloud.BCPay
import cn.beecloud.async.BCCallback
import cn.beecloud.async.BCResult
import cn.beecloud.entity.BCPayResult

import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.yatatsu.autobundle.AutoBundleField

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_order_room_step1.*

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * Serves as the MVP view and is also the date picker callback, the data controller handed to
 * SelectEmpAdapter, and the BCPay callback, so onDateSet and done are called on this instance.
 */
class OrderRoomStep1Fragment : BaseMvpFragment<OrderRoomStep1View, OrderRoomStep1Presenter>(), OrderRoomStep1View,
    OnDateSetListener, SelectEmpAdapter.DataController, BCCallback {

    val mIvBack: View by bindView(R.id.mIvBack)
    val mRvInvitePeople: RecyclerView by bindView(R.id.mRvInvitePeople)
    val mFlSelectDate: View by bindView(R.id.mFlSelectDate)
    val mFlDevice: View by bindView(R.id.mFlDevice)
    val mIvInvite: View by bindView(R.id.mIvInvite)
    val mFlSelectPay: View by bindView(R.id.mFlSelectPay)
    val mHv: HourView by bindView(R.id.mHv)
    val mTvName: TextView by bindView(R.id.mTvName)
    val mNsvRoot: NestedScrollView by bindView(R.id.mNsvRoot)
    val mTvSelectedTime: TextView by bindView(R.id.mTvSelectedTime)
    val mTvSelectedEquips: TextView by bindView(R.id.mTvSelectedEquips)
    val mTvSelectedPayment: TextView by bindView(R.id.mTvSelectedPayment)
    val mTvDesc: TextView by bindView(R.id.mTvDesc)
    val mIvPaymentLogo: ImageView by bindView(R.id.mIvPaymentLogo)
    lateinit var mSelectEmpAdapter: SelectEmpAdapter
    /**
     * Invoice of the current paid order; it stays 0 until startPay stores it, and done sends it to
     * the result screen.
     */
    var mInvoiceId = 0
    /**
     * Set only in the slot selection callback; it is shown to the user, not sent with the order.
     */
    private var price = 0.0
    /**
     * Shared between done, which writes it, and mHandler, which reads it when the toast message
     * arrives.
     */
    var toastMsg: String? = null
    /**
     * Both hold entries of timeList picked by the slot callback; they stay empty until a range is
     * selected.
     */
    var startTime: String = ""
    var endTime: String = ""

    /**
     * Filled from the fragment arguments through the room converter; showRoomDetail later replaces
     * it with the loaded room.
     */
    @AutoBundleField(converter = OrderRoomStep1Activity.RoomArgConverter::class) var mRoom: Room? = null

    /**
     * Turns busy intervals into HourView slot ranges. Slot value is (hour − 9) × 2 + 1, plus 1
     * from minute 30 on. For example, 10:30 to 12:00 gives start 4 and end 7. Minutes are floored
     * to the half hour, so 10:45 is also 4.
     */
    override fun showNoInterval(list: List<OrderedInterval>) {
        mHv.reset()
        val noIntervalData = mutableListOf<HourView.HourRange>()
        var df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        for (i in list) {
            // Keeps the first 19 characters and swaps the T separator for a space, so a timestamp
            // such as yyyy-MM-ddTHH:mm:ss with any suffix parses with the pattern above in the
            // device zone.
            val date1 = df.parse(i.start_time.substring(0, 19).replace("T", " "))
            val calendar1 = GregorianCalendar.getInstance()
            calendar1.time = date1
            val startHour = calendar1.get(Calendar.HOUR_OF_DAY)
            val startMinutes = calendar1.get(Calendar.MINUTE)
            var startMinutesValue = 0
            if (startMinutes >= 30) {
                startMinutesValue = 1
            }
            var startValue = (startHour - 9) * 2 + 1 + startMinutesValue
            // A booking that starts before the first slot is clipped to slot 1.
            if (startValue < 1) {
                startValue = 1
            }

            val date2 = df.parse(i.end_time.substring(0, 19).replace("T", " "))
            val calendar2 = GregorianCalendar.getInstance()
            calendar2.time = date2
            val endHour = calendar2.get(Calendar.HOUR_OF_DAY)
            val endtMinutes = calendar2.get(Calendar.MINUTE)
            var endMinutesValue = 0
            if (endtMinutes >= 30) {
                endMinutesValue = 1
            }
            var endValue = (endHour - 9) * 2 + 1 + endMinutesValue
            // A range is kept only if it ends after slot 1, so anything ending at or before 9:00
            // is dropped; ends past 19:00 are capped at slot 21.
            if (endValue > 1) {
                if (endValue > 21) {
                    endValue = 21
                }
                noIntervalData.add(HourView.HourRange(startValue, endValue))
            }
        }

        mHv.setNoHours(noIntervalData)
    }

    /**
     * Asks the presenter to reload busy intervals; done calls it for every payment outcome.
     */
    private fun refreshInterval() {
        presenter.refrehInterval()
    }

    /**
     * Same conversion as showNoInterval, except that end values are not capped at 21, and a block
     * covering the slots already past today is added at the end.
     */
    override fun showNoIntervalToday(list: List<OrderedInterval>) {
        mHv.reset()
        val noIntervalData = mutableListOf<HourView.HourRange>()
        var df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        for (i in list) {
            val date1 = df.parse(i.start_time.substring(0, 19).replace("T", " "))
            val calendar1 = GregorianCalendar.getInstance()
            calendar1.time = date1
            val startHour = calendar1.get(Calendar.HOUR_OF_DAY)
            val startMinutes = calendar1.get(Calendar.MINUTE)
            var startMinutesValue = 0
            if (startMinutes >= 30) {
                startMinutesValue = 1
            }
            var startValue = (startHour - 9) * 2 + 1 + startMinutesValue
            if (startValue < 1) {
                startValue = 1
            }

            val date2 = df.parse(i.end_time.substring(0, 19).replace("T", " "))
            val calendar2 = GregorianCalendar.getInstance()
            calendar2.time = date2
            val endHour = calendar2.get(Calendar.HOUR_OF_DAY)
            val endtMinutes = calendar2.get(Calendar.MINUTE)
            var endMinutesValue = 0
            if (endtMinutes >= 30) {
                endMinutesValue = 1
            }
            val endValue = (endHour - 9) * 2 + 1 + endMinutesValue
            if (endValue > 1) {
                noIntervalData.add(HourView.HourRange(startValue, endValue))
            }
        }
        // Current time uses the same slot formula; at 14:40 this gives (14 − 9) × 2 + 1 + 1 = 12,
        // so slots 1..12 are blocked, and from 19:00 on the cap of 21 blocks the whole day.
        val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val nowMinutes = Calendar.getInstance().get(Calendar.MINUTE)
        var startMinutesValue2 = 0
        if (nowMinutes >= 30) {
            startMinutesValue2 = 1
        }
        var nowValue = (nowHour - 9) * 2 + 1 + startMinutesValue2
        if (nowValue > 21) {
            nowValue = 21
        }
        noIntervalData.add(HourView.HourRange(1, nowValue))
        mHv.setNoHours(noIntervalData)
    }

    /**
     * A free order needs no payment, so the result screen opens straight away with success for the
     * returned invoice.
     */
    override fun freeOrderSuccess(invoiceId: Int) {
        startActivity(
            PayResultActivityAutoBundle.builder().id(invoiceId).result(true).build(activity)
        )
    }

    override fun done(result: BCResult?) {
        this.refreshInterval()
        // A null result or one of another type makes this cast throw.
        val br = result as BCPayResult
        val payResult = br.result // 支付反馈 返回值
        val msg = mHandler.obtainMessage()
        msg.what = 2
        // Every outcome opens the result screen for mInvoiceId; only SUCCESS passes true.
        if (payResult == "SUCCESS") {
            toastMsg = "用户支付成功"
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(true).build(activity))

        } else if (payResult == "CANCEL") {
            toastMsg = "用户取消支付"
            startActivity(
                PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity)
            )
        } else if (payResult == "FAIL") {
            startActivity(
                PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity)
            )
            toastMsg = "支付失败, 原因: ${br.errCode} # ${br.errMsg} # ${br.detailInfo}";
            // Replaces the generic failure text when the error code and detail show that the
            // Alipay factor is not set.
            if ("PAY_FACTOR_NOT_SET" == br.errMsg && br.detailInfo.startsWith("支付宝参数")) {
                toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解"
            }

            // Code 1 is ignored by mHandler, so a missing payment plugin produces no toast.
            if ("FAIL_PLUGIN_NOT_INSTALLED" == br.errMsg) {
                msg.what = 1
            }

        } else if (payResult == "UNKNOWN") {
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity))
            toastMsg = "订单状态未知"

        } else {
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity))
            toastMsg = "invalid return";
        }

        // The message is always sent; the toast is shown only when what is still 2.
        mHandler.sendMessage(msg)
    }

    override fun startPay(param: BeeParam, invoiceId: Int) {
        // Stored before any request so done can report the result for this invoice.
        mInvoiceId = invoiceId
        val mapOptional = HashMap<String, String>()
        // Throws if there is no logged-in user.
        mapOptional.put("user_id", "${App.ins().userSelf!!.id}")
        val selectedPayment = mTvSelectedPayment.text
        // Channel is chosen by the label the payment menu wrote into mTvSelectedPayment; with no
        // matching label no request is made and done is never called.
        if (selectedPayment == "微信支付") {
            // WeChat is only requested when the app is installed and supports payment; otherwise
            // the user just gets a toast.
            if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
                BCPay.getInstance(activity)
                    .reqWXPaymentAsync(
                        param.title,
                        param.total_fee,
                        param.bill_no,
                        mapOptional,
                        this
                    )
            } else {
                Toast.makeText(activity, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show()
            }
        } else if (selectedPayment == "支付宝") {
            BCPay.getInstance(activity)
                .reqAliPaymentAsync(
                    param.title,
                    param.total_fee,
                    param.bill_no,
                    mapOptional,
                    this
                )
        } else if (selectedPayment == "银联") {
            BCPay.getInstance(activity)
                .reqUnionPaymentAsync(
                    param.title,
                    param.total_fee,
                    param.bill_no,
                    mapOptional,
                    this
                )

        }
    }

    override fun showRoomDetail(room: Room) {
        mRoom = room
        refreshRoomUi()
    }

    /**
     * Fills the room views and wires the date picker, slot view, device, payment and invite
     * controls. It runs from bindViews and again from showRoomDetail, so listeners and the picker
     * dialog are set up again each time.
     */
    private fun refreshRoomUi() {
        mRoom?.let {
            // The banner starts only with at least one image, with a 3000 ms delay between pages.
            if (it.images != null && it.images.size > 0) {
                mBanner.setImages(it.images)
                mBanner.start()
                mBanner.setDelayTime(3000);
                mBanner.setBannerStyle(1);
                mBanner.setIndicatorGravity(6);
            }
            mTvName.text = "${it.name}（${it.capacity}人）"
            mTvDesc.text = it.address
            // A free room starts with a free total and the booking label before any slot is
            // picked.
            if (it.listing_price == 0f) {
                mTvPayDesc.text = "用时：0.0小时   合计：免费"
                mBtnPay.text = "立即预约"
            }
        }

        val beginDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val curDate = Calendar.getInstance()
        // Picker allows days from now up to one year ahead.
        endDate.add(Calendar.YEAR, 1)

        val mDialogYearMonthDay = TimePickerDialog.Builder()
            .setType(Type.YEAR_MONTH_DAY)
            .setTitleStringId("选择日期")
            .setThemeColor(resources.getColor(R.color.white))
            .setCyclic(false)
            .setCurrentMillseconds(curDate.timeInMillis)
            .setMaxMillseconds(endDate.timeInMillis)
            .setMinMillseconds(beginDate.timeInMillis)
            .setWheelItemTextNormalColor(resources.getColor(R.color.app_grey_light))
            .setWheelItemTextSelectorColor(resources.getColor(R.color.app_grey))
            .setWheelItemTextSize(14)
            .setCallBack(this)
            .build()

        mFlSelectDate.onClick {
            mDialogYearMonthDay.show(fragmentManager, "year_month_day")
        }


        val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val nowMinutes = Calendar.getInstance().get(Calendar.MINUTE)
        var startMinutesValue2 = 0
        if (nowMinutes >= 30) {
            startMinutesValue2 = 1
        }
        var nowValue = (nowHour - 9) * 2 + 1 + startMinutesValue2
        if (nowValue > 21) {
            nowValue = 21
        }
        // Same past-slot block as showNoIntervalToday, since the default day is today.
        mHv.addNoHours(listOf(HourView.HourRange(1, nowValue)))

        mHv.setOnHourSelectCallback(object : HourView.hourSelectCallback {
            @SuppressLint("SetTextI18n")
            override fun onSelected(hour1: Int, hour2: Int) {
                // Only indices 0..22 are used to index timeList; other callbacks are ignored.
                if (hour1 in 0..22 && hour2 in 0..22) {
                    // Each slot is half an hour. For example, hour1=2 and hour2=6 give 2.0 hours
                    // and a price of 2.0 × listing_price. A free room leaves price at 0.
                    price = (hour2 - hour1) * 0.5 * mRoom!!.listing_price
                    if (mRoom!!.listing_price == 0f) {
                        mTvPayDesc.text = "用时：${(hour2 - hour1) * 0.5}小时   合计：免费"
                        mBtnPay.text = "立即预约"
                    } else {
                        mTvPayDesc.text = "用时：${(hour2 - hour1) * 0.5}小时   合计：￥${price}"
                        mBtnPay.text = "立即支付"
                    }
                    // These strings are appended to the chosen day when the order is placed.
                    startTime = timeList[hour1]
                    endTime = timeList[hour2]
                }
            }
        })


        // Opens the device picker for the clicked view.
        mFlDevice.onClick { DevicePickDialog(this@OrderRoomStep1Fragment)(it) }

        // Menu labels must match the strings startPay compares against; each known label shows
        // logo_white.
        mFlSelectPay.onClick {
            bottomMenu(
                mapOf(
                    0 to "支付宝",
                    1 to "微信支付",
                    2 to "银联"
                )
            ) { payment ->
                mTvSelectedPayment.text = payment
                mIvPaymentLogo.setImageResource(
                    when (payment) {
                        "支付宝" -> R.drawable.logo_white
                        "微信支付" -> R.drawable.logo_white
                        "银联" -> R.drawable.logo_white
                        else -> R.drawable.logo_hui
                    }
                )
            }
        }

        // Opens the attendee picker, which works through this fragment as the adapter's data
        // controller.
        mIvInvite.onClick { AttendeePickDialog(this@OrderRoomStep1Fragment)(it) }

    }

    /**
     * Bound to the looper of the thread that constructs the fragment; done posts to it so the
     * toast is shown through it. Returning true marks every message handled.
     */
    private val mHandler = Handler(Handler.Callback { message ->
        val code = message.what
        when (code) {
            // 显示支付结果提示
            2 -> Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG).show()
        }
        true
    })


    /**
     * Replaces the candidate list; a null list leaves it empty.
     */
    override fun showOrgDetail(ems: List<Employer>?) {
        employers.clear()
        if (ems != null)
            employers.addAll(ems)
    }

    val mSelectedEqupis = arrayListOf<String>()

    override fun getBus() = mBus

    /**
     * Filled by injectDependencies before getBus can be used.
     */
    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var mResources: Resources

    /**
     * Backs mSelectEmpAdapter; its ids, joined with commas, become the invite list (ids 3 and 7
     * give "3,7").
     */
    val selectEmployers = arrayListOf<Employer>()
    override fun getLayoutRes() = R.layout.fragment_order_room_step1

    /**
     * Holds the organisation members from showOrgDetail.
     */
    val employers = arrayListOf<Employer>()
    /**
     * Date-only format used both for the selected-day label and for the today check in onDateSet.
     */
    val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd")
    val dateTimeFormatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    fun dayStartText(millseconds: Long): String {
        // Starts at midnight of the picked day in the device zone.
        return dateTimeFormatter2.format(Date(localDayStart(millseconds)))
    }

    /**
     * Zeroes hour, minute, second and millisecond in the default zone, so any instant of a day
     * maps to its local midnight.
     */
    private fun localDayStart(millseconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millseconds
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun dayEndText(millseconds: Long): String {
        // Same start as dayStartText plus 23 hours.
        return dateTimeFormatter2.format(Date(localDayStart(millseconds) + (23 * 3600 * 1000)))
    }

    /**
     * Injects mBus and mResources and takes the presenter from the same component; it must run
     * before any presenter call.
     */
    override fun injectDependencies() {
        val component =
            getComponent(OrderRoomStep1Component::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        val date = Date(millseconds)
        val str = dateTimeFormatter.format(date)
        mTvSelectedTime.text = str
        // "Today" is detected by comparing formatted dates. For today, past slots are blocked and
        // today's busy intervals are loaded with no explicit bounds. For any other day, all blocks
        // are cleared and intervals are loaded for the dayStartText..dayEndText window.
        if (dateTimeFormatter.format(Date()) == str) {
            val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val nowMinutes = Calendar.getInstance().get(Calendar.MINUTE)
            var startMinutesValue2 = 0
            if (nowMinutes >= 30) {
                startMinutesValue2 = 1
            }
            var nowValue = (nowHour - 9) * 2 + 1 + startMinutesValue2
            if (nowValue > 21) {
                nowValue = 21
            }

            mHv.setNoHours(listOf(HourView.HourRange(1, nowValue)))
            // Today's busy intervals are requested with no bounds; the presenter answers through
            // showNoIntervalToday.
            presenter.loadNoIntervalToday(mRoom!!.id.toString(), null, null)
        } else {
            mHv.setNoHours(listOf())
            presenter.loadNoInterval(
                mRoom!!.id.toString(),
                dayStartText(millseconds),
                dayEndText(millseconds)
            )
        }
        // Runs after the blocks are set for the new day.
        mHv.reset()
        // Logs the window that a non-today pick would send.
        Log.e("TAGTAG1", dayStartText(millseconds))
        Log.e("TAGTAG2", dayEndText(millseconds))
    }

    override fun unbindViews() {
    }

    /**
     * Wires the screen. The room from the arguments is drawn first, then org members load, and for
     * a room with positive ids the details and today's intervals load to match the default day set
     * at the end.
     */
    @SuppressLint("SetTextI18n")
    override fun bindViews(view: View) {
        refreshRoomUi()
        mSelectEmpAdapter = SelectEmpAdapter(selectEmployers, this)
        this.mRvInvitePeople.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        this.mRvInvitePeople.adapter = mSelectEmpAdapter
        mIvBack.onClick {
            activity.finish()
        }
        presenter.loadOrgDetail()
        mRoom?.let {
            // Both ids must be positive; otherwise no room details or intervals are requested.
            if (it.id > 0 && it.location_id > 0) {
                presenter.loadRoomDetail(it.location_id, it.id)
                presenter.loadNoIntervalToday(it.id.toString(), null, null)
            }
        }
        mBtnPay.onClick {
            mRoom?.let { room ->
                val roomId = room.id
                val note = mEtForDevice.text.toString()
                // Invitee ids are sent as one comma-separated string.
                val invites = selectEmployers.map { e -> e.id }.joinToString(",")
                val startDate = "${mTvSelectedTime.text} $startTime"
                val endDate = "${mTvSelectedTime.text} $endTime"
                // A priced room places a paid order (last argument false), a free room a free order.
                // If no slot was selected, startTime and endTime are empty, so both dates are only
                // the day followed by a space.
                if (room.listing_price != 0f) {
                    presenter.orderRoom(
                        roomId.toString(),
                        startDate,
                        endDate,
                        note,
                        null,
                        invites,
                        false
                    )
                } else {
                    presenter.orderRoom(
                        roomId.toString(),
                        startDate,
                        endDate,
                        note,
                        null,
                        invites,
                        true
                    )
                }
            }
        }
        // Set after refreshRoomUi may already have started the banner; images passed before this
        // call go through whatever loader the banner had then.
        mBanner.setImageLoader(BannerImageLoader())
        // The default day is today, which matches the today interval load above.
        mTvSelectedTime.text = dateTimeFormatter.format(Date())
    }

}
