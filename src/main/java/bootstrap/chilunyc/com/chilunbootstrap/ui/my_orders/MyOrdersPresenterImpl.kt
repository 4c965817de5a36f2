/*
 * Presenter for the orders screen, calling CommonApi on the IO scheduler and handling results on
 * the main thread. loadAll chains two invoice requests and merges them into one filtered list,
 * newest first, for the view. payParam fetches payment parameters for one invoice and passes them
 * to the view's startPay.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersView
import bootstrap.chilunyc.com.model.common.CommonApi
import bootstrap.chilunyc.com.model.common.Invoice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

@PerActivity
class MyOrdersPresenterImpl
@Inject constructor(val bus: EventBus,
                    val commonApi: CommonApi) : BaseRxPresenter<MyOrdersView>(),
        MyOrdersPresenter {
    override fun payParam(invoice: Invoice) {
        // The invoice id is sent as a string. On failure the error is printed and shown to the
        // user.
        this.commonApi.invoiceBeecloud(App.token(), invoice.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    // The ?. skips startPay when view is null.
                    view?.startPay(it)
                },
                {
                    it.printStackTrace()
                    App.ins().toast("获取支付信息失败，请重试")
                }
        )
    }

    override fun getEventBus(): EventBus = bus

    override fun loadAll() {
        // Shared by both nested callbacks. The second request starts only after the first
        // succeeds, so the list holds the invoices results first and then the invoicesOrg results.
        val ret = ArrayList<Invoice>()
        this.commonApi.invoices(App.token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    ret.addAll(it.invoices)
                    this.commonApi.invoicesOrg(App.token())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                            {
                                ret.addAll(it.invoices)
                                // desk reservations are not listed as orders
                                view?.showInvoices(ret.filter {
                                    it.invoice_type != "desk_reservation"
                                }.sortedBy {
                                    it.created_at
                                }.reversed())
                            },
                            {
                                // If invoicesOrg fails, the view is never updated, even with
                                // invoices already fetched by the first call.
                                it.printStackTrace()
                            }
                    )
                },
                {
                    // If the first request fails, invoicesOrg is never called and the view
                    // receives nothing.
                    it.printStackTrace()
                }
        )
    }
}
