/*
 * View contract for the my-space screen: showDesks hands it a list of OrderDeskResult.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp

import bootstrap.chilunyc.com.model.common.OrderDeskResult
import com.hannesdorfmann.mosby3.mvp.MvpView

interface MySpaceView : MvpView {
    fun showDesks(desks: List<OrderDeskResult>)
}
