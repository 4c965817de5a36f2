/*
 * Callbacks that hand room, employer and booked-interval data to the screen and report the outcome
 * of a paid or free booking.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp

import bootstrap.chilunyc.com.model.common.BeeParam
import bootstrap.chilunyc.com.model.common.Employer
import bootstrap.chilunyc.com.model.common.OrderedInterval
import bootstrap.chilunyc.com.model.common.Room

import com.hannesdorfmann.mosby3.mvp.MvpView

import java.text.ParseException

interface OrderRoomStep1View:MvpView {
    fun showRoomDetail(room: Room)

    fun showOrgDetail(list: List<Employer>?)

    @Throws(ParseException::class)
    fun showNoIntervalToday(list: List<OrderedInterval>)

    @Throws(ParseException::class)
    fun showNoInterval(list: List<OrderedInterval>)

    fun startPay(param: BeeParam, invoiceId: Int)

    fun freeOrderSuccess(invoiceId: Int)
}
