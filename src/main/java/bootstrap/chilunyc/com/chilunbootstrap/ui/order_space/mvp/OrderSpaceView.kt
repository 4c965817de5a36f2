/*
 * Marks the order-space screen's view as a Mosby MVP view, with no methods.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface OrderSpaceView : MvpView
