/*
 * View contract the order detail presenter drives: show a loaded invoice, then start payment with
 * prepared parameters.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp

import bootstrap.chilunyc.com.model.common.BeeParam
import bootstrap.chilunyc.com.model.common.Invoice

import com.hannesdorfmann.mosby3.mvp.MvpView

import java.text.ParseException

interface OrderDetailView : MvpView {

    @Throws(ParseException::class)
    fun showOrderDetail(invoice: Invoice)

    fun startPay(param: BeeParam)

}
