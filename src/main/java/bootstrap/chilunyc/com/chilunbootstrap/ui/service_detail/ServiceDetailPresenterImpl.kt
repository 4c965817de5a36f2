/*
 * Fetches one service's detail from the API and hands it to the attached view. loadServiceDetail
 * runs the request on an io thread, delivers on the main thread, and passes the result to
 * showServiceDetail; getEventBus returns the injected bus to the base presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailView
import bootstrap.chilunyc.com.model.common.CommonApi
import bootstrap.chilunyc.com.model.common.XkService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class ServiceDetailPresenterImpl @Inject
constructor(val bus: EventBus, val commonApi: CommonApi) : BaseRxPresenter<ServiceDetailView>(), ServiceDetailPresenter {

    override fun loadServiceDetail(id: Int) {
        // The token is read at call time, and results return on the Android main thread so the
        // view may touch widgets.
        val observable = commonApi.serviceDetail(App.token(), id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(Consumer<XkService> {
            // If the view is detached when the response arrives, the result is dropped; on failure
            // the stack trace is printed and the view is left unchanged.
            view?.showServiceDetail(it)
        }, Consumer<Throwable> { it.printStackTrace() })
    }

    override fun getEventBus(): EventBus = bus
}
