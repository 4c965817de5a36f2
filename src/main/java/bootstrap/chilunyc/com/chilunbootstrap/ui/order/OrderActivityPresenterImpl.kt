/*
 * Signs the user up for an activity and starts payment. order sends an order request; on success
 * it asks for payment data for the returned invoice and hands both to the view. Both requests run
 * on the io scheduler and report on the main thread, where the toasts and the view call happen.
 * Failures only show toasts.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityView
import bootstrap.chilunyc.com.model.common.CommonApi
import bootstrap.chilunyc.com.model.common.XkActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast
import retrofit2.adapter.rxjava2.HttpException
import javax.inject.Inject

@PerActivity
class OrderActivityPresenterImpl @Inject constructor(val bus: EventBus, val commonApi: CommonApi) : BaseRxPresenter<OrderActivityView>(), OrderActivityPresenter {

    override fun getEventBus(): EventBus {
        return bus
    }

    override fun order(xkA: XkActivity) {
        // Needs a logged-in user and at least one ticket: userSelf!! throws when no user is
        // stored, and activity_tickets[0] throws on an empty list, both before any request is
        // sent. The activity id fills two argument positions.
        commonApi.orderXkActivity(App.token(), xkA.id.toString(), xkA.id.toString(), xkA.activity_tickets[0].id, App.ins().userSelf!!.name, App.ins().userSelf!!.phone_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Kept because the inner callback's it shadows this one, and startPay needs
                    // both the payment reply and this invoice id.
                    val id = it.invoice_id
                    commonApi.invoiceBeecloud(App.token(),it.invoice_id.toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                // Skipped when no view is attached, so a reply that arrives after
                                // the screen is gone is dropped.
                                view?.startPay(it, id)
                            }, Consumer<Throwable> {
                                // A failure of the payment request is logged and shown to the
                                // user.
                                it.printStackTrace()
                                App.ins().toast("获取支付信息失败，请重试")

                            })

                }, Consumer {
                    it.printStackTrace()
                    // A 422 reply means this person already holds a ticket for the activity.
                    if (it is HttpException && it.code() == 422) {
                        App.ins().toast("同一活动每人限制购一张门票")
                    } else {
                        App.ins().toast("报名失败")
                    }
                })
    }

}
