/*
 * Lists the user's orders in three tabbed lists and lets the user pay an unpaid order through the
 * BeeCloud SDK. On each resume the presenter reloads the orders and passes them back through
 * showInvoices, which refills the lists behind three adapters. Paying starts with
 * startPay(Invoice), which records the invoice id and channel and asks the presenter for payment
 * parameters. startPay(BeeParam) then makes the SDK request for the chosen channel, with this
 * fragment as the callback. done() opens the pay result screen and posts a message to mHandler,
 * which shows a toast or a plugin install dialog on the handler's looper.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.di.MyOrdersComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersView
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.utils.Tab3View
import bootstrap.chilunyc.com.model.common.BeeParam
import bootstrap.chilunyc.com.model.common.Invoice

import cn.beecloud.BCPay
import cn.beecloud.async.BCCallback
import cn.beecloud.async.BCResult
import cn.beecloud.entity.BCPayResult
import cn.beecloud.entity.BCReqParams

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem
import com.unionpay.UPPayAssistEx

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_my_orders.*
import kotterknife.bindView

import org.greenrobot.eventbus.EventBus

class MyOrdersFragment : BaseMvpFragment<MyOrdersView, MyOrdersPresenter>(), MyOrdersView,
        OrderAdapter.DataController, BCCallback {

    /**
     * Each adapter is bound to one of the lists below. bindViews creates them, and when data
     * changes they are only notified, never replaced.
     */
    lateinit var mAdapterUnpay: OrderAdapter
    lateinit var mAdapterPaid: OrderAdapter
    lateinit var mAdapterAll: OrderAdapter

    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var mResources: Resources

    private var toastMsg: String? = null

    val mTab3View: Tab3View by bindView(R.id.mTab3View)

    /**
     * The fragment owns these lists and the adapters hold references to them, so they are cleared
     * and refilled in place instead of being reassigned.
     */
    val unpayInvoices = ArrayList<Invoice>()
    val paidInvoices = ArrayList<Invoice>()
    val allInvoices = ArrayList<Invoice>()

    /**
     * Decides which SDK request startPay(BeeParam) makes, so it must be set before the presenter
     * is asked for parameters.
     */
    var channel: BCReqParams.BCChannelTypes = BCReqParams.BCChannelTypes.WX_APP

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_orders
    }

    override fun bindViews(view: View) {
        mTitleBar.setLeftButtonOnClickListener {
            activity.finish()
        }
        mTab3View.setTitles("待支付", "已支付", "全部")
        // Section indexes 0, 1 and 2 each show exactly one of the three lists, and any other index
        // leaves visibility unchanged. INVISIBLE keeps the hidden lists laid out.
        mTab3View.setOnSectionClickListener {
            if (it == 0) {
                mOrderRv1.visibility = View.VISIBLE
                mOrderRv2.visibility = View.INVISIBLE
                mOrderRv3.visibility = View.INVISIBLE
            } else if (it == 1) {
                mOrderRv1.visibility = View.INVISIBLE
                mOrderRv2.visibility = View.VISIBLE
                mOrderRv3.visibility = View.INVISIBLE
            } else if (it == 2) {
                mOrderRv1.visibility = View.INVISIBLE
                mOrderRv2.visibility = View.INVISIBLE
                mOrderRv3.visibility = View.VISIBLE
            }
        }
        mAdapterUnpay =
                OrderAdapter(unpayInvoices, this)
        mAdapterPaid =
                OrderAdapter(paidInvoices, this)
        mAdapterAll =
                OrderAdapter(allInvoices, this)
        mOrderRv1.layoutManager = LinearLayoutManager(activity)
        mOrderRv1.adapter = mAdapterUnpay
        mOrderRv2.layoutManager = LinearLayoutManager(activity)
        mOrderRv2.adapter = mAdapterPaid
        mOrderRv3.layoutManager = LinearLayoutManager(activity)
        mOrderRv3.adapter = mAdapterAll
    }

    override fun unbindViews() {}

    override fun injectDependencies() {
        // Injection fills mBus and mResources, and presenter must be set here before onResume
        // calls loadAll.
        val component = getComponent(MyOrdersComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun getBus(): EventBus {
        return mBus
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the lists after the user returns from the pay result
        // or order detail screens.
        presenter.loadAll()
    }

    /**
     * Filters on the exact status text, so an invoice whose status is neither "unpaid" nor "paid"
     * appears only in the all list. For example, statuses [unpaid, paid, cancelled] give 1, 1 and
     * 3 rows.
     */
    override fun showInvoices(invoices: List<Invoice>) {
        allInvoices.clear()
        allInvoices.addAll(invoices)
        mAdapterAll.notifyDataSetChanged()
        unpayInvoices.clear()
        unpayInvoices.addAll(invoices.filter { it.status == "unpaid" })
        mAdapterUnpay.notifyDataSetChanged()
        paidInvoices.clear()
        paidInvoices.addAll(invoices.filter { it.status == "paid" })
        mAdapterPaid.notifyDataSetChanged()
    }

    /**
     * Holds the id of the invoice last passed to startPay(Invoice). done() reports its result for
     * this id, so a later payment overwrites it.
     */
    var mInvoiceId: Int = 0

    /**
     * The cast throws if the SDK passes null or another BCResult type. Every branch opens the pay
     * result screen, passing true only for SUCCESS, and sets toastMsg, which the handler reads
     * when it handles the message.
     */
    override fun done(result: BCResult?) {
        val bcPayResult = result as BCPayResult
        val result1 = bcPayResult.result
        val msg = mHandler.obtainMessage()
        msg.what = HANDLER_MSG_WHAT_TOAST
        if (result1 == "SUCCESS") {
            toastMsg = "用户支付成功"
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(true).build(activity))
        } else if (result1 == "CANCEL") {
            toastMsg = "用户取消支付"
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity))
        } else if (result1 == "FAIL") {
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity))

            toastMsg = "支付失败, 原因: " + bcPayResult.errCode +
                    " # " + bcPayResult.errMsg +
                    " # " + bcPayResult.detailInfo
            if (bcPayResult.errMsg == "PAY_FACTOR_NOT_SET" && bcPayResult.detailInfo.startsWith("支付宝参数")) {
                toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解"
            }

            // Changing the message code makes the handler show the install dialog instead of the
            // toast for this failure.
            if (bcPayResult.errMsg == "FAIL_PLUGIN_NOT_INSTALLED") {
                msg.what = HANDLER_MSG_WHAT_UNIONPAY_NOT_INSTALLED
            }
        } else if (result1 == "UNKNOWN") {
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity))
            toastMsg = "订单状态未知"
        } else {
            startActivity(PayResultActivityAutoBundle.builder().id(mInvoiceId).result(false).build(activity))
            toastMsg = "invalid return"
        }

        // Posting through mHandler shows the toast or dialog on the handler's looper rather than
        // inside the SDK callback.
        mHandler.sendMessage(msg)
    }

    override fun showOrderDetail(id: Int) {
        startActivity(OrderDetailActivityAutoBundle.builder().id(id).build(activity))
    }

    override fun startPay(invoice: Invoice) {
        mInvoiceId = invoice.id
        // Resets the channel to WeChat on each call, so a channel chosen earlier does not carry
        // over here.
        channel = BCReqParams.BCChannelTypes.WX_APP
        presenter.payParam(invoice)
    }

    override fun startPay(param: BeeParam) {
        val mapOptional = HashMap<String, String>()
        // The !! throws if no user is signed in. The user id is sent as an optional field with
        // every payment request.
        mapOptional.put("user_id", "" + App.ins().userSelf!!.id)

        if (channel == BCReqParams.BCChannelTypes.WX_APP) {
            // If WeChat is missing or too old, only a toast is shown. No request is made, so
            // done() never runs and no result screen opens.
            if (BCPay.isWXAppInstalledAndSupported()
                    && BCPay.isWXPaySupported()) {
                BCPay.getInstance(activity).reqWXPaymentAsync(param.title,
                        param.total_fee,
                        param.bill_no,
                        mapOptional, this)
            } else {
                Toast.makeText(activity, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show()
            }
        } else if (channel == BCReqParams.BCChannelTypes.ALI_APP) {
            // Alipay and UnionPay requests go out without any pre-check. A missing UnionPay plugin
            // comes back through done() as a FAIL result.
            BCPay.getInstance(activity).reqAliPaymentAsync(param.title,
                    param.total_fee,
                    param.bill_no,
                    mapOptional, this)
        } else if (channel == BCReqParams.BCChannelTypes.UN_APP) {
            BCPay.getInstance(activity).reqUnionPaymentAsync(param.title,
                    param.total_fee,
                    param.bill_no,
                    mapOptional, this)
        }
    }

    /**
     * Message codes that mHandler dispatches on. done() starts with the toast code and switches
     * only in the missing-plugin case.
     */
    private val HANDLER_MSG_WHAT_TOAST = 0x02
    private val HANDLER_MSG_WHAT_UNIONPAY_NOT_INSTALLED = 0x01

    /**
     * Handler() with a callback binds to the looper of the thread that constructs the fragment.
     * Returning true marks every message as handled, including unknown codes.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            HANDLER_MSG_WHAT_UNIONPAY_NOT_INSTALLED -> {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("提示")
                builder.setMessage("完成支付需要安装或者升级银联支付控件，是否安装？")

                // The negative button starts the UnionPay plugin install, while the positive
                // button only closes the dialog.
                builder.setNegativeButton("确定") { dialog, _ ->
                    UPPayAssistEx.installUPPayPlugin(activity)
                    dialog.dismiss()
                }
                builder.setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }.create().show()
            }
            HANDLER_MSG_WHAT_TOAST -> Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG).show()
        }

        true
    })

    /**
     * Carries the fragment and the invoice for a list of payment choices and maps the text of the
     * picked item to a channel.
     */
    private class StartPayCallback(
            private val fragment: MyOrdersFragment,
            private val invoice: Invoice) : MaterialSimpleListAdapter.Callback {

        // If the item text matches no label, the current channel is kept. payParam is called
        // either way, and the dialog is then closed.
        override fun onMaterialListItemSelected(dialog: MaterialDialog, index: Int, item: MaterialSimpleListItem) {
            if (item.content == "微信支付") {
                fragment.channel = BCReqParams.BCChannelTypes.WX_APP
            } else if (item.content == "支付宝") {
                fragment.channel = BCReqParams.BCChannelTypes.ALI_APP
            } else if (item.content == "银联") {
                fragment.channel = BCReqParams.BCChannelTypes.UN_APP
            }
            fragment.presenter.payParam(invoice)
            dialog.dismiss()
        }
    }
}
