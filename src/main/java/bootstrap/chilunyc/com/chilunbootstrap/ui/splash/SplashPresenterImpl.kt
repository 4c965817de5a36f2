/*
 * Decides the first screen after launch. checkUpdate waits 1200 ms on a background scheduler, then
 * switches to the main thread and reads login state from the App singleton. From that state it
 * calls at most one of the view's navigation methods. getEventBus hands the injected bus to the
 * base presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@PerActivity
class SplashPresenterImpl @Inject constructor(val bus: EventBus) : BaseRxPresenter<SplashView>(), SplashPresenter {

    override fun checkUpdate() {
        // After the splash delay, route to login, basic-info completion or home
        Observable.just(1)
                .delay(1200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If ins() returns null, the !! throws and the error consumer only prints the
                    // stack trace, so no navigation happens.
                    val app = App.ins()!!
                    if (app.isLogin) {
                        val user = App.ins()!!.userSelf
                        // For example, a logged-in user with shouldIntercept false goes home,
                        // while a null userSelf or a true flag leads to basic-info completion.
                        if (user != null && !user.shouldIntercept) {
                            // view is null once detached, so a callback arriving after the
                            // fragment is gone navigates nowhere.
                            view?.gotoHome()
                        } else {
                            view?.gotoAddBasicInfo()
                        }
                    } else {
                        view?.gotoLogin()
                    }
                }, { it.printStackTrace() })
    }

    override fun getEventBus(): EventBus {
        return bus
    }
}
