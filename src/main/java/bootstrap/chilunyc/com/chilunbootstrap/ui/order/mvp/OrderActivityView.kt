/*
 * View callback for starting payment with a BeeParam and an invoice id.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp

import bootstrap.chilunyc.com.model.common.BeeParam
import com.hannesdorfmann.mosby3.mvp.MvpView

interface OrderActivityView : MvpView {

    fun startPay(param: BeeParam, invoiceId: Int)
}
