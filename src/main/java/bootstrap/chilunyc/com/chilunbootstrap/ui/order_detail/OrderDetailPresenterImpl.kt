/*
 * Fetches invoice data through CommonApi with the app token. Each request runs on the IO
 * scheduler, and its result is delivered on the main thread. loadOrderDetail passes the invoice to
 * showOrderDetail. payParam fetches payment parameters and passes them to startPay, showing a
 * toast if that fails.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailView
import bootstrap.chilunyc.com.model.common.Invoice
import bootstrap.chilunyc.com.model.common.CommonApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

@PerActivity
class OrderDetailPresenterImpl @Inject constructor(val bus: EventBus,
                                                   val commonApi: CommonApi
) :
        BaseRxPresenter<OrderDetailView>(),
        OrderDetailPresenter {


    override fun loadOrderDetail(id: Int) {
        var observable = commonApi.invoiceDetail(App.token(),id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        observable.subscribe({
            // The view may be detached by the time the response arrives, and the safe call then
            // drops the result.
            view?.showOrderDetail(it)
        }, {
            // A failed load is only logged, and the view gets no callback.
            it.printStackTrace()
        })

    }

    override fun payParam(invoice: Invoice) {
        var observable = commonApi.invoiceBeecloud(App.token(),invoice.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        observable.subscribe({
            view?.startPay(it)
        }, {
            it.printStackTrace()
            // Uses the application instance as the Context, so the toast shows even when no view
            // is attached.
            App.ins().toast("获取支付信息失败，请重试")
        })
    }

    override fun getEventBus() = bus
}
