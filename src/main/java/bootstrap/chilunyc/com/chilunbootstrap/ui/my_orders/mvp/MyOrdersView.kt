/*
 * View contract for the orders screen: it receives a list of Invoice to display and a BeeParam to
 * start payment with.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp

import bootstrap.chilunyc.com.model.common.BeeParam
import bootstrap.chilunyc.com.model.common.Invoice
import com.hannesdorfmann.mosby3.mvp.MvpView

interface MyOrdersView: MvpView {

    fun showInvoices(invoices: List<Invoice>)

    fun startPay(param: BeeParam)

}
