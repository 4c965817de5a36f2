/*
 * Declares the order-space presenter contract, tied to OrderSpaceView, adding no methods.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface OrderSpacePresenter : MvpPresenter<OrderSpaceView>
