/*
 * Fetches the two service lists from CommonApi with the current App.token() and passes each result
 * to the attached view. Each request runs on the io scheduler and delivers on the Android main
 * thread, because the view callbacks update adapters. Errors are only printed, so the lists stay
 * unchanged on failure.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServiceView
import bootstrap.chilunyc.com.model.common.CommonApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@PerActivity
class ServicePresenterImpl : BaseRxPresenter<ServiceView>, ServicePresenter {
    val bus: EventBus
    val commonApi: CommonApi

    @Inject
    constructor(bus: EventBus, commonApi: CommonApi) {
        this.bus = bus
        this.commonApi = commonApi
    }

    override fun getEventBus(): EventBus {
        return bus
    }

    /**
     * The view?. call drops the result if no view is attached when the response arrives.
     */
    override fun load3Service() {
        val observable = commonApi.thirdServices(App.token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
                { xkServices ->
                    view?.show3Services(xkServices)
                },
                { it.printStackTrace() }
        )
    }

    /**
     * On success the fragment itself calls load3Service, so this is the first step of the two
     * loads.
     */
    override fun loadXkService() {
        val observable = commonApi.xkServices(App.token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
                { xkServices ->
                    view?.showXkServices(xkServices)
                },
                { it.printStackTrace() }
        )
    }
}
