/*
 * Presenter contract for the orders screen, driving a MyOrdersView through loadAll and a payParam
 * call that takes one Invoice.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp

import bootstrap.chilunyc.com.model.common.Invoice
import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface MyOrdersPresenter : MvpPresenter<MyOrdersView> {

    fun loadAll()

    fun payParam(invoice: Invoice)

}
