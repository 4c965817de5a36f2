/*
 * Shows an order summary for one activity and runs its WeChat payment through BeeCloud. Tapping
 * the pay button sends the activity to the presenter. startPay, part of the view interface, stores
 * the invoice id and starts the payment request with this fragment as the BCCallback. done then
 * opens the pay result screen and posts a message to mHandler, which shows either a toast or a
 * UnionPay plugin install dialog. injectDependencies must run before the presenter is used.
 * mInvoiceId and toastMsg carry state from one step to the next.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Handler
import android.view.View
import android.widget.Toast

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.di.OrderActivityComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityView
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivityAutoBundle
import bootstrap.chilunyc.com.model.common.BeeParam
import bootstrap.chilunyc.com.model.common.XkActivity

import cn.beecloud.BCPay
import cn.beecloud.async.BCCallback
import cn.beecloud.async.BCResult
import cn.beecloud.entity.BCPayResult

import com.unionpay.UPPayAssistEx
import com.yatatsu.autobundle.AutoBundleField

import kotlinx.android.synthetic.main.fragment_order_activity.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

import javax.inject.Inject

class OrderActivityFragment : BaseMvpFragment<OrderActivityView, OrderActivityPresenter>(),
        OrderActivityView, BCCallback {


    /**
     * Injected bus, returned by getBus for the base fragment.
     */
    @Inject
    lateinit var mBus: EventBus
    override fun getBus(): EventBus {
        return mBus
    }

    @Inject
    lateinit var mResources: Resources
    /** 支付后的跳转信息  */
    var mInvoiceId: Int=0

    /**
     * Filled by AutoBundle from the fragment arguments. bindViews fills the summary only when it
     * is non-null.
     */
    @AutoBundleField
    var mXkActivity: XkActivity? = null


    override fun getLayoutRes(): Int {
        return R.layout.fragment_order_activity
    }
    override fun bindViews(view: View) {


        if(mXkActivity!=null){
            mTvTitle.text=mXkActivity!!.title
            mTvTime.text=mXkActivity!!.showingStartAt
            // Requires a signed-in user: the !! throws if userSelf is null.
            mTvName.text=App.ins().userSelf!!.name
            mTvPhone.text=App.ins().userSelf!!.phone_num
            mTvPayPrice.text=mXkActivity!!.showingPrice
            // Exact string match on the displayed price. A free activity hides the price label and
            // the WeChat option and relabels the button, but the button still goes through
            // presenter.order.
            if(mXkActivity!!.showingPrice=="免费"){
                mTvPay.visibility=View.GONE
                mFlWechat.visibility=View.GONE
                mBtnPay.text="报名"
            }
        }
        mFlUnipay.onClick({

            mIvWechat.visibility=View.INVISIBLE
            mIvAli.visibility=View.INVISIBLE
            mIvUnipay.visibility=View.INVISIBLE

        })
        mFlWechat.onClick({

            mIvWechat.visibility=View.INVISIBLE
            mIvAli.visibility=View.INVISIBLE
            mIvUnipay.visibility=View.INVISIBLE

        })
        mFlAli.onClick({

            mIvWechat.visibility=View.INVISIBLE
            mIvAli.visibility=View.INVISIBLE
            mIvUnipay.visibility=View.INVISIBLE

        })

        mBtnPay.onClick({
            // Throws if mXkActivity is null, since the !! is not guarded here as it is above.
            presenter.order(mXkActivity!!)

        })
    }

    override fun unbindViews() {

    }


    /**
     * BeeCloud 微信支付
     */
    override fun startPay(param: BeeParam,invoiceId: Int) {
        // Stored before the async request so that done can pass the same invoice id to the result
        // screen.
        mInvoiceId = invoiceId
        val map = HashMap<String, String>()
        // The user id is sent as a string extra, built by concatenation with an empty string.
        map.put("user_id", "" + App.ins().userSelf!!.id)
        // The request is made only when both checks pass. Otherwise only a toast appears, and done
        // is never called.
        if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
            BCPay.getInstance(activity).reqWXPaymentAsync(param.title,
                    param.total_fee, param.bill_no, map, this)
        } else {
            Toast.makeText(activity, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show()
        }
    }

    override fun injectDependencies() {


        // Injection fills mBus and mResources and supplies the presenter, so it must precede any
        // presenter call.
        val component = getComponent(OrderActivityComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }


    //=================================================================================================
    // 查询回调与处理等
    private var toastMsg: String? = null
    // handler处理常量
    /** 需要安装银联支付控件  */
    private val HANDLER_UNIPAY_PLUGIN_NOT_FOUND = 1
    /** 支付完成后显示提示信息  */
    private val HANDLER_SHOW_PAY_RESULT = 2
    /** 支付回调结果处理Handler  */
    private val mHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            HANDLER_UNIPAY_PLUGIN_NOT_FOUND -> {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("提示")
                builder.setMessage("完成支付需要安装或者升级银联支付控件，是否安装？")
                // Only this button installs the UnionPay plugin. The other button just dismisses
                // the dialog.
                builder.setNegativeButton("确定"
                ) { dialog, which ->
                    UPPayAssistEx.installUPPayPlugin(activity)
                    dialog.dismiss()
                }
                builder.setPositiveButton("取消"
                ) { dialog, which -> dialog.dismiss() }
                builder.create().show()
            }
            HANDLER_SHOW_PAY_RESULT -> Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG).show()
            else -> {
            }
        }
        // Returning true marks every message, including unknown what values, as handled.
        true
    })


    /**
     * BCCallback 支付回调
     */
    override fun done(result: BCResult?) {
        // This unchecked cast throws if result is null or is not a BCPayResult.
        val bcResult = result as BCPayResult
        val payResult = bcResult.result
        val msg = mHandler.obtainMessage()
        msg.what = HANDLER_SHOW_PAY_RESULT
        // Every branch opens the pay result screen with mInvoiceId. Only SUCCESS passes result
        // true.
        if (payResult == "SUCCESS") {
            toastMsg = "用户支付成功"

            val intent = PayResultActivityAutoBundle.builder()
                    .id(mInvoiceId)
                    .result(true)
                    .build(activity)
            startActivity(intent)
        } else if (payResult == "CANCEL") {
            toastMsg = "用户取消支付"
            val intent = PayResultActivityAutoBundle.builder()
                    .id(mInvoiceId)
                    .result(false)
                    .build(activity)
            startActivity(intent)


        } else if (payResult == "FAIL") {
            val intent = PayResultActivityAutoBundle.builder()
                    .id(mInvoiceId)
                    .result(false)
                    .build(activity)
            startActivity(intent)
            toastMsg = "支付失败, 原因: " + bcResult.errCode +
                    " # " + bcResult.errMsg +
                    " # " + bcResult.detailInfo
            // Replaces the detailed failure text only when both the error message and the detail
            // prefix match.
            if (bcResult.errMsg == "PAY_FACTOR_NOT_SET" && bcResult.detailInfo.startsWith("支付宝参数")) {
                //未设置支付宝参数时替换提示信息
                toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解"
            }
            // Switches the message so the handler shows the install dialog instead of the toast.
            // The result screen has already been started at this point.
            if (bcResult.errMsg == "FAIL_PLUGIN_NOT_INSTALLED") {
                //出现该提示，需要在Handler中处理以弹出用户选择框
                msg.what = HANDLER_UNIPAY_PLUGIN_NOT_FOUND
            }
        } else if (payResult == "UNKNOWN") {
            val intent = PayResultActivityAutoBundle.builder()
                    .id(mInvoiceId)
                    .result(false)
                    .build(activity)
            startActivity(intent)
            toastMsg = "订单状态未知"
        } else {
            val intent = PayResultActivityAutoBundle.builder()
                    .id(mInvoiceId)
                    .result(false)
                    .build(activity)
            startActivity(intent)
            toastMsg = "invalid return"
        }
        // One message is sent for every result. The handler reads toastMsg when it handles the
        // message, not when it is sent.
        mHandler.sendMessage(msg)
    }

}
