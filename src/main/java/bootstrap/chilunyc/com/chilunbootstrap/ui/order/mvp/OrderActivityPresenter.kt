/*
 * Presenter contract for the order screen, attached to an OrderActivityView through Mosby.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp

import bootstrap.chilunyc.com.model.common.XkActivity
import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface OrderActivityPresenter : MvpPresenter<OrderActivityView> {

    fun order(xkA: XkActivity)
}
