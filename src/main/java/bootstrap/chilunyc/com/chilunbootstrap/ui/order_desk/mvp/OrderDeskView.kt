/*
 * Mosby view contract for the order desk, with no members.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface OrderDeskView : MvpView {
}
