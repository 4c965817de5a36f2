/*
 * Runs the space detail screen: each CommonApi request runs on the IO scheduler and its result
 * reaches the attached view on the Android main thread. Loading desks chains two requests, the
 * space's desks and then the user's own bookings, which mark the desks the user holds a live
 * booking for. Booking and cancelling send the App token; booking also sends the signed-in user's
 * name and phone. Failures are printed, and only a failed booking or a failed bookings lookup
 * reaches the view.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailView
import bootstrap.chilunyc.com.model.common.CommonApi
import bootstrap.chilunyc.com.model.common.Office
import bootstrap.chilunyc.com.model.common.SpaceDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@PerActivity
class SpcaceDetailPresenterImpl @Inject constructor(
        val bus: EventBus,
        val commonApi: CommonApi
) : BaseRxPresenter<SpcaceDetailView>(), SpcaceDetailPresenter {

    /**
     * Cancels each booking of the user whose area id equals the desk id and whose state is not
     * cancelled, with one request per match; the view is never told the outcome.
     */
    override fun cancelDesk(desk: Office) {
        commonApi.myDesk(App.token()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    for (orderDesk in it) {
                        if (orderDesk.area.id.equals(desk.id) && !orderDesk.state.equals("cancelled")) {
                            commonApi.cancelDesk(App.token(), orderDesk.id.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                    }, {
                                        it.printStackTrace()
                                    })
                        }
                    }
                }, {
                    it.printStackTrace()
                })
    }

    override fun orderDesk(office: Office, spaceDetail: SpaceDetail) {
        // The booking date is today in the device's default time zone, formatted as
        // year-month-day.
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        // Requires a signed-in user: the !! throws if userSelf is null.
        val userSelf = App.ins().userSelf!!
        var image = ""
        // Only the first office image is sent with the booking.
        if (office.images != null && office.images.isNotEmpty()) {
            image = office.images.get(0)
        }
        commonApi.orderDesk(App.token(), sdf.format(Date()), userSelf.name, userSelf.phone_num, "1"
                , office.location_id, office.id, spaceDetail.telephone, image)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.orderDeskSuccess()
                }, {
                    it.printStackTrace()
                    // Failure reaches the view with no message text.
                    view?.orderDeskFail("")
                })
    }

    override fun loadDesk(id: String) {
        // A non-numeric id makes toInt throw before any request is made.
        commonApi.desks(App.token(), id.toInt()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ allOffices ->
                    commonApi.myDesk(App.token()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

                        for (office in allOffices) {
                            // A desk counts as ordered if any of the user's bookings on it is not
                            // cancelled. For example, a cancelled booking followed by a live one
                            // marks the desk.
                            val lastOne = it.lastOrNull({ orderDesk ->
                                orderDesk.area.id.equals(office.id) && !orderDesk.state.equals("cancelled")
                            })
                            if (lastOne != null) {
                                // Only ever set to true here, never reset to false.
                                office.ordered = true
                            }
                        }

                        view?.showDesks(allOffices)

                    }, {
                        it.printStackTrace()
                        // If the bookings lookup fails, the desks are still shown, just without
                        // ordered marks.
                        view?.showDesks(allOffices)
                    })
                }, {
                    // If the desk list fails, the view is left unchanged.
                    it.printStackTrace()
                })
    }

    override fun loadSpaceDetail(id: String) {
        // The id comes before the token here, unlike the other calls.
        commonApi.spcaeDetail(id, App.token()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showSpaceDetail(it)
                }, {
                    it.printStackTrace()
                })
    }

    override fun getEventBus(): EventBus {
        return bus
    }
}
