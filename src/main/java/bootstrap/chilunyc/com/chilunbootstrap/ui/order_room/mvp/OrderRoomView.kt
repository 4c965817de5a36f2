/*
 * View contract receiving the loaded room list and the phone number to display.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp

import bootstrap.chilunyc.com.model.common.Room
import com.hannesdorfmann.mosby3.mvp.MvpView

interface OrderRoomView : MvpView {
    fun showRooms(rooms: List<Room>)
    fun setPhoneNum(num: String)

}
