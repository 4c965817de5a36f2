/*
 * Sends a service request to CommonApi with the session token and the stored user location id. The
 * call runs on the IO scheduler, and its result is delivered on the main thread. The result goes
 * to whichever view is attached; because view is null-checked, a detached view simply misses the
 * callback.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServiceView
import bootstrap.chilunyc.com.model.common.CommonApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 实现对应view的Presenter,[ReqServicePresenter]
 */
@PerActivity
class ReqServicePresenterImpl @Inject constructor(val bus: EventBus, val commonApi: CommonApi) : BaseRxPresenter<ReqServiceView>(), ReqServicePresenter {
    override fun getEventBus(): EventBus = bus

    override fun reqService(service_id: String, service_provider_id: String, phone_num: String,
                            organization_name: String, notes: String) {
        commonApi.reqService(App.token(), service_id, service_provider_id, phone_num,
            App.ins()!!.userLoc!!.id.toString(), organization_name, notes).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // The response value is not inspected; any emission reaching this handler counts
                // as success.
                view?.success()
            }, {
                // Every error, network or server, ends in the same fail() callback after its stack
                // trace is printed.
                it.printStackTrace()
                view?.fail()
            })
    }
}
