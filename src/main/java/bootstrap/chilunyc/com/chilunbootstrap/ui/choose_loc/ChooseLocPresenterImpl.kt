/*
 * Loads the space list for the app's token through CommonApi. The request runs on an io thread and
 * the result is delivered on the main thread to the view's showSpaces.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocView
import bootstrap.chilunyc.com.model.common.CommonApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class ChooseLocPresenterImpl @Inject constructor(
        val bus: EventBus,
        val commonApi: CommonApi
) : BaseRxPresenter<ChooseLocView>(), ChooseLocPresenter {
    override fun getEventBus() = bus

    override fun loadSpaces() {
        App.ins()!!.let { app ->
            commonApi.spaceList(app.tokenStr())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The view is nullable, so a result that arrives after the view has
                        // detached is dropped. On failure, the stack trace is printed and the view
                        // gets nothing.
                        view?.showSpaces(it)
                    }, { it.printStackTrace() })
        }
    }
}
