/*
 * Loads fix jobs for the App token and passes them to the attached view. The request runs on the
 * IO scheduler and its result is delivered on the Android main thread, so showFixes can update the
 * adapter directly.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixView
import bootstrap.chilunyc.com.model.common.CommonApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class FixPresenterImpl @Inject constructor(val bus: EventBus,
                                           val commonApi: CommonApi)
    : BaseRxPresenter<FixView>(),
        FixPresenter {

    override fun getEventBus(): EventBus {
        return bus
    }

    override fun loadFixes() {
        // If no view is attached when the result arrives, the safe call drops the result, and
        // failures are only printed.
        commonApi.fixes(App.token()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({getView()?.showFixes(it)}, {it.printStackTrace()})
    }
}
