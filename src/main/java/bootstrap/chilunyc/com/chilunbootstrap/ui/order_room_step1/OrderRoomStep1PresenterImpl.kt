/*
 * Drives the first step of booking a room: it fetches a room's reserved time ranges, submits the
 * booking and, for paid bookings, fetches payment data for the returned invoice. Each request runs
 * on the io scheduler and delivers on the main thread. Results are sent through the nullable view,
 * so nothing is shown when no view is attached. Failures are printed, and booking and payment
 * failures also show a toast. After a free booking, the presenter re-runs the last saved range
 * query through refrehInterval.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.text.TextUtils

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1Presenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1View
import bootstrap.chilunyc.com.model.common.CommonApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

import retrofit2.adapter.rxjava2.HttpException

@PerActivity
class OrderRoomStep1PresenterImpl @Inject constructor(val bus: EventBus,
                                                       val commonApi: CommonApi): BaseRxPresenter<OrderRoomStep1View>(),OrderRoomStep1Presenter{

    /**
     * Re-queries the last range saved by loadNoInterval or loadNoIntervalToday, so one of them
     * must run first or queriedRoomId is still "". A null or empty startAt routes the result to the
     * today view.
     */
    override fun refrehInterval() {
        // The room id and range come from the fields, not from arguments.
        val observable = commonApi.reservedTime(App.token(),queriedRoomId,startAt,endAt)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    if(TextUtils.isEmpty(startAt)){
                        view?.showNoIntervalToday(it.reservation_range_times)
                    } else {
                        view?.showNoInterval(it.reservation_range_times)
                    }
                }
                ,Consumer { it.printStackTrace() })
    }

    /**
     * startAt, endAt and queriedRoomId are written only by the two load methods and read back by
     * refrehInterval.
     */
    var startAt:String ? = null

    var endAt:String? = null

    var queriedRoomId = ""

    /**
     * Saves the arguments before requesting, so refrehInterval can repeat this exact query. The
     * reply goes to showNoInterval.
     */
    override fun loadNoInterval(id: String, start_at: String?, end_at: String?) {
        queriedRoomId = id

        startAt = start_at

        endAt = end_at

        val observable = commonApi.reservedTime(App.token(),id,start_at,end_at)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {view?.showNoInterval(it.reservation_range_times)}
                ,Consumer { it.printStackTrace() })
    }

    /**
     * This matches loadNoInterval except that the reply goes to showNoIntervalToday. Both methods
     * overwrite the same three fields, so the later call decides what refrehInterval re-queries.
     */
    override fun loadNoIntervalToday(id: String, start_at: String?, end_at: String?) {
        queriedRoomId = id

        startAt = start_at

        endAt = end_at

        val observable = commonApi.reservedTime(App.token(),id,start_at,end_at)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {view?.showNoIntervalToday(it.reservation_range_times)}
                ,Consumer { it.printStackTrace() })
    }

    /**
     * free chooses between two paths. A paid booking leads to a payment-data request and then
     * startPay. A free booking reports success and then refreshes the reserved ranges.
     */
    override fun orderRoom(id: String, start_at: String, end_at: String, notes: String?, additional_devices: String?,user_ids: String?,free: Boolean) {
        // the sixth api parameter is left at its default
        val observable = commonApi.orderRoom(App.token(),id,start_at,end_at,notes,additional_devices = additional_devices,user_ids = user_ids)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    if(!free){
                        // In the paid path, a reply without an invoice leads to no further call.
                        if(it.invoice != null){
                            val invoiceId = it.invoice!!.id
                            // The invoice id is sent as a string. The payment reply and the
                            // numeric id are passed together to startPay.
                            val observable = commonApi.invoiceBeecloud(App.token(),invoiceId.toString())
                            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                    Consumer { view?.startPay(it, invoiceId) }
                                    ,Consumer {
                                        it.printStackTrace()
                                        App.ins().toast("获取支付信息失败，请重试")
                                    })
                        }
                    }else{
                        // freeOrderSuccess runs only when an invoice came back. The refresh below
                        // runs either way.
                        if(it.invoice !=null){
                            view?.freeOrderSuccess(it.invoice!!.id)
                        }
                        refrehInterval()
                    }
                }
                ,Consumer {
                    it.printStackTrace()
                    // A 422 reply is treated as the slot already being booked and shown as a
                    // toast. Other errors show a general failure toast.
                    if(it is HttpException && it.code() == 422){
                        App.ins().toast("该时段已被预订")
                    } else {
                        App.ins().toast("预订失败")
                    }
                })
    }

    override fun getEventBus(): EventBus {
        return bus
    }

    override fun loadRoomDetail(locationId: Int, roomId: Int) {
        // The API takes roomId first and locationId last, which is the reverse of this method's
        // parameter order.
        val observable = commonApi.roomDetail(roomId,App.token(),locationId)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {view?.showRoomDetail(it)}
                ,Consumer { it.printStackTrace() })
    }

    /**
     * This makes no request. It hands the members already held by App straight to the view,
     * synchronously.
     */
    override fun loadOrgDetail() {
        view?.showOrgDetail(App.ins().orgMembers)
    }

}
