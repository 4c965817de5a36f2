/*
 * Presenter contract that loads rooms and a phone number for a location id.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface OrderRoomPresenter : MvpPresenter<OrderRoomView> {
    fun loadRooms(locationId: Int)
    fun loadPhoneNum(locationId: Int)
}
