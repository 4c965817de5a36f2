/*
 * Presenter contract for the order-room step-one screen, tied to OrderRoomStep1View: it loads
 * room, organisation and booked-interval data and places a booking.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface OrderRoomStep1Presenter:MvpPresenter<OrderRoomStep1View> {

    fun loadRoomDetail(locationId: Int, roomId: Int)

    fun loadOrgDetail()

    fun loadNoIntervalToday(id: String, start_at: String?, end_at: String?)
    fun loadNoInterval(id: String, start_at: String?, end_at: String?)

    fun refrehInterval()

    /**
     * Kotlin callers may omit the last four arguments, and overriding implementations inherit
     * these defaults.
     */
    fun orderRoom(id: String,
     start_at: String,
     end_at: String,
     notes: String? = null,
     additional_devices: String? = null,
     user_ids:String? = null,
     free: Boolean = false)
}
