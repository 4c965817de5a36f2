/*
 * Handles a tap in a payment-method list dialog. It maps the item's label to a BeeCloud channel on
 * the fragment, requests payment parameters for the invoice, and dismisses the dialog.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail

import bootstrap.chilunyc.com.model.common.Invoice
import cn.beecloud.entity.BCReqParams
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem

internal class StartPayAdapterCallback(private val fragment: OrderDetailFragment,
                                       private val invoice: Invoice) : MaterialSimpleListAdapter.Callback {

    override fun onMaterialListItemSelected(dialog: MaterialDialog, index: Int, item: MaterialSimpleListItem) {
        // An unmatched label leaves channel unchanged, and parameters are still requested.
        if (item.content == "微信支付") {
            fragment.channel = BCReqParams.BCChannelTypes.WX_APP
        } else if (item.content == "支付宝") {
            fragment.channel = BCReqParams.BCChannelTypes.ALI_APP
        } else if (item.content == "银联") {
            fragment.channel = BCReqParams.BCChannelTypes.UN_APP
        }
        // The parameters come back through the fragment's startPay(BeeParam), which reads channel,
        // so channel has to be set first.
        fragment.getPresenter().payParam(invoice)
        dialog.dismiss()
    }
}
