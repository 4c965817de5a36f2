/*
 * Shows one order's details and runs its payment through the BeeCloud SDK. onResume asks the
 * presenter to load the order by id, and showOrderDetail (an OrderDetailView callback) fills the
 * views and, for unpaid orders, wires the pay button to startPay(Invoice). That method sets
 * channel and asks the presenter for payment parameters. The view callback startPay(BeeParam) then
 * starts the SDK request for that channel. The SDK reports back through done, which opens the pay
 * result screen and posts to mHandler to show a toast or the UnionPay install dialog.
 * StartPayAdapterCallback also writes channel before requesting parameters.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.di.OrderDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailView
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivityAutoBundle
import bootstrap.chilunyc.com.model.common.BeeParam
import bootstrap.chilunyc.com.model.common.Invoice
import cn.beecloud.BCPay
import cn.beecloud.async.BCCallback
import cn.beecloud.async.BCResult
import cn.beecloud.entity.BCPayResult
import cn.beecloud.entity.BCReqParams
import com.unionpay.UPPayAssistEx
import com.yatatsu.autobundle.AutoBundleField
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_order_detail.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

class OrderDetailFragment : BaseMvpFragment<OrderDetailView, OrderDetailPresenter>(), OrderDetailView, BCCallback {
    /**
     * Filled from the fragment arguments by AutoBundle; while it is null, onResume loads nothing.
     * The getter is renamed because Fragment already has a getId() method returning int.
     */
    @AutoBundleField
    @get:JvmName("getId_2")
    var id: Int? = null
    lateinit @Inject var mBus: EventBus
    lateinit @Inject var mResources: Resources

    /**
     * Written by done just before it posts message 2; the handler reads it only when it handles
     * that message.
     */
    var toastMsg: String? = null

    /**
     * startPay(BeeParam) reads this to pick which SDK request to make.
     */
    var channel = BCReqParams.BCChannelTypes.WX_APP

    /**
     * Display format for the creation time; it drops the seconds and the zone that the incoming
     * format carries.
     */
    val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")

    // what == 1: offer to install the UnionPay plugin, what == 2: show toastMsg
    private val mHandler = Handler(Handler.Callback {
        when (it.what) {
            1 -> {
                val builder = AlertDialog.Builder(activity!!)
                builder.setTitle("提示")
                builder.setMessage("完成支付需要安装或者升级银联支付控件，是否安装？")
                // The negative button carries the confirm label and installs the plugin; the
                // positive button, labelled cancel, only dismisses.
                builder.setNegativeButton("确定", DialogInterface.OnClickListener { dialog, which -> UPPayAssistEx.installUPPayPlugin(activity!!); dialog.dismiss() })
                builder.setPositiveButton("取消", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                builder.create().show()
            }
            2 -> {
                Toast.makeText(activity!!, toastMsg, Toast.LENGTH_LONG).show()

            }
        }
        // Returning true marks every message as handled, including what values other than 1 and 2.
        true
    })

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the status shown is fetched again each time the fragment
        // comes back to the foreground.
        id?.let { presenter.loadOrderDetail(it) }
    }

    fun startPay(invoice: Invoice) {
        // This path always resets to WeChat, so a channel chosen earlier is not used here.
        channel = BCReqParams.BCChannelTypes.WX_APP
        presenter.payParam(invoice)
    }



    override fun done(result: BCResult?) {
        // The cast assumes the SDK passes a BCPayResult. Every branch below opens the result
        // screen, with true only for SUCCESS.
        val bcPayResult = result as BCPayResult
        val result = bcPayResult.result

        val msg = mHandler.obtainMessage()
        // Defaults to the toast; only a missing UnionPay plugin switches it to the install dialog.
        msg.what = 2

        if (result == "SUCCESS") {
            toastMsg = "用户支付成功"

            PayResultActivityAutoBundle.builder().id(id).result(true).build(activity!!).let {
                startActivity(it)
            }
        } else if (result == "CANCEL") {
            toastMsg = "用户取消支付"

            PayResultActivityAutoBundle.builder().id(id).result(false).build(activity!!).let {
                startActivity(it)
            }
        } else if (result == "FAIL") {
            PayResultActivityAutoBundle.builder().id(id).result(false).build(activity!!).let {
                startActivity(it)
            }
            // Joins the error code, message and detail with " # " separators.
            toastMsg = "支付失败, 原因: " + bcPayResult.errCode + " # " +
                    bcPayResult.errMsg + " # " + bcPayResult.detailInfo

            if (bcPayResult.errMsg == "PAY_FACTOR_NOT_SET") {
                val aliFailMsg = "支付宝参数"
                // The Alipay parameter case replaces the generic text only when detailInfo starts
                // with that prefix.
                if (bcPayResult.detailInfo.startsWith(aliFailMsg)) {
                    toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解"
                }
            }

            if (bcPayResult.errMsg == "FAIL_PLUGIN_NOT_INSTALLED") {
                // toastMsg is still set above, but with what == 1 it is not shown.
                msg.what = 1
            }
        } else if (result == "UNKNOWN") {
            PayResultActivityAutoBundle.builder().id(id).result(false).build(activity!!).let {
                startActivity(it)
            }
            toastMsg = "订单状态未知"
        } else {
            PayResultActivityAutoBundle.builder().id(id).result(false).build(activity!!).let {
                startActivity(it)
            }
            toastMsg = "invalid return"
        }

        // Exactly one message is posted per callback.
        mHandler.sendMessage(msg)
    }

    override fun startPay(param: BeeParam) {
        val mapOptional = HashMap<String, String>()

        // Requires a logged-in user; a null userSelf throws here.
        mapOptional.put("user_id", "" + App.ins().userSelf!!.id);

        // A channel other than the three handled here makes no request.
        if (channel == BCReqParams.BCChannelTypes.WX_APP) {
            if (BCPay.isWXAppInstalledAndSupported() &&
                    BCPay.isWXPaySupported()) {
                BCPay.getInstance(activity!!).reqWXPaymentAsync(
                        param.title,
                        param.total_fee,
                        param.bill_no,
                        mapOptional,
                        this)
            } else {

                Toast.makeText(activity!!, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG)
                        .show()
                // Without a usable WeChat, no request is made and no result screen opens.
                return
            }
        } else if (channel == BCReqParams.BCChannelTypes.ALI_APP) {
            BCPay.getInstance(activity!!).reqAliPaymentAsync(
                    param.title,
                    param.total_fee,
                    param.bill_no,
                    mapOptional,
                    this);
        } else if (channel == BCReqParams.BCChannelTypes.UN_APP) {
            BCPay.getInstance(activity!!).reqUnionPaymentAsync(
                    param.title,
                    param.total_fee,
                    param.bill_no,
                    mapOptional,
                    this);
        }
    }


    fun refreshTime(leftTime: Long) {
        // A positive leftTime restarts the countdown from that value; zero or a negative value
        // stops it and shows all zeros.
        if (leftTime > 0) {
            mCvRemainTime.start(leftTime)
        } else {
            mCvRemainTime.stop()
            mCvRemainTime.allShowZero()
        }
    }

    @Throws(ParseException::class)
    override fun showOrderDetail(invoice: Invoice) {
        // Any status other than "unpaid" or "cancelled" is shown as paid.
        when (invoice.status) {
            "unpaid" -> {
                mTvStatus.text = "待支付"

                mFlPay.visibility = View.VISIBLE
                // Only the first line item is used, so line_items must be non-empty.
                mTvPay.text = "支付￥" + invoice.line_items[0]!!.total_amount
                refreshTime(invoice.remainTime)

                // Set on each call, replacing the previous click listener.
                mTvPay.onClick {
                    startPay(invoice)
                }
            }
            "cancelled" -> {
                mTvStatus.text = "已取消"

                mFlPay.visibility = View.GONE
            }
            else -> {
                mTvStatus.text = "已支付"

                mFlPay.visibility = View.GONE
            }
        }

        mTvId.text = "订单号：" + invoice.id
        // created_at must match this pattern with a numeric zone such as +0800; otherwise
        // ParseException propagates to the caller. The output formatter shows it in the device's
        // default zone.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US)
        val date = df.parse(invoice.created_at)
        mTvTime.text = "下单时间：" + dateTimeFormatter.format(date)

        mTvName.text = "门店：" + invoice.location.name

        mTvRoomName.text = invoice.line_items[0]!!.description
        mTvPrice.text = "￥" + invoice.line_items[0]!!.total_amount
        // With no image, the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(invoice.line_items[0]!!.image)) {
            mSdvPic.setImageURI(Uri.parse(invoice.line_items[0]!!.image))
        }
    }

    override fun injectDependencies() {
        val component = getComponent(OrderDetailComponent::class.java)
        component.inject(this)
        // Must run before any presenter call, because onResume and the pay paths use presenter.
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {
        // Back closes the whole host activity.
        mTitleBar.setLeftButtonOnClickListener { activity!!.finish() }

        id?.let {
        }
    }

    override fun unbindViews() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_order_detail
    }

    override fun getBus(): EventBus {
        // Relies on injectDependencies having set mBus; an earlier call throws.
        return mBus
    }
}
