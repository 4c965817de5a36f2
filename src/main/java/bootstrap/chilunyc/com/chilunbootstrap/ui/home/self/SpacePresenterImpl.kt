/*
 * Fetches the space list for SpaceFragment. loadSpaces calls CommonApi with the app token, runs
 * the request on the io scheduler and delivers the result on the main thread to the view's
 * showSpaces. On failure it only prints the stack trace and leaves the view unchanged.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpacePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpaceView
import bootstrap.chilunyc.com.model.common.CommonApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class SpacePresenterImpl @Inject constructor(val bus:EventBus, val commonApi: CommonApi):BaseRxPresenter<SpaceView>(),SpacePresenter{
    override fun getEventBus(): EventBus=bus

    override fun loadSpaces() {

        // view?. drops the result if no view is attached when the response arrives.
        commonApi.spaceList(App.ins()!!.tokenStr()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe ({
            view?.showSpaces(it)
        },{
            it.printStackTrace()
        })
    }

}
