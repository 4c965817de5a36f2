/*
 * Fetches a location's data on the I/O scheduler and delivers it to the attached view on the
 * Android main thread. loadPhoneNum makes one spcaeDetail request and passes a non-empty telephone
 * to setPhoneNum. loadRooms does the same, then requests the location's rooms and shows only its
 * meeting rooms. Errors from either request are printed and otherwise dropped, so the view gets no
 * call for them.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room

import android.text.TextUtils

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomView
import bootstrap.chilunyc.com.model.common.CommonApi
import bootstrap.chilunyc.com.model.common.RoomApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class OrderRoomPresenterImpl @Inject constructor(val bus: EventBus,
                                                 val roomApi: RoomApi,
                                                 val commonApi: CommonApi)
    : BaseRxPresenter<OrderRoomView>(), OrderRoomPresenter {
    override fun loadPhoneNum(locationId: Int) {
        commonApi.spcaeDetail(locationId.toString(),App.token()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A null or empty telephone leaves the view's current phone number as it is rather
            // than clearing it.
            if (!TextUtils.isEmpty(it.telephone)) {
                view?.setPhoneNum(it.telephone)
            }
        }, {
            it.printStackTrace()
        })
    }

    override fun loadRooms(locationId: Int) {
        commonApi.spcaeDetail(locationId.toString(),App.token()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (!TextUtils.isEmpty(it.telephone)) {
                        view?.setPhoneNum(it.telephone)
                    }
                    // The rooms request sits inside the detail success callback, so when the
                    // detail request fails, showRooms is never called.
                    roomApi.rooms(App.ins()!!.tokenStr(), locationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Only entries whose area_type equals "meeting_room" are passed
                                // on, so a location with no meeting rooms sends an empty list to
                                // showRooms.
                                view?.showRooms(it.filter { it.area_type == "meeting_room" })
                            }, {
                                it.printStackTrace()
                            })
                }, {
                    it.printStackTrace()
                })
    }

    override fun getEventBus() = bus
}
