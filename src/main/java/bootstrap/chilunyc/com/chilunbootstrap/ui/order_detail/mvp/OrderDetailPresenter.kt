/*
 * Presenter contract for the order detail screen: load an order by id and prepare payment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp

import bootstrap.chilunyc.com.model.common.Invoice

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface OrderDetailPresenter : MvpPresenter<OrderDetailView> {

    fun loadOrderDetail(id : Int)

    fun payParam(invoice: Invoice)
}
