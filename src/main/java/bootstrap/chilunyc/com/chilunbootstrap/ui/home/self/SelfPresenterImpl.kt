/*
 * Requests self info from UserApi with the app's token string and passes the response's user field
 * to the attached SelfView. The request runs on the io scheduler and the result arrives on the
 * main thread. Failures are only printed, and a result that arrives while no view is attached is
 * dropped.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfView
import bootstrap.chilunyc.com.model.user.UserApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class SelfPresenterImpl @Inject constructor(
    val bus: EventBus,
    val userApi: UserApi
) : BaseRxPresenter<SelfView>(), SelfPresenter {

    /**
     * App.ins()!! throws if the app instance is null, so no request is made in that case.
     */
    override fun loadSelfInfo() {
        userApi.selfInfo(App.ins()!!.tokenStr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showSelfInfo(it.user) }, { it.printStackTrace() })
    }

    override fun getEventBus(): EventBus = bus
}
