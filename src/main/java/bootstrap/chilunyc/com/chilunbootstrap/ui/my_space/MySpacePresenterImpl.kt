/*
 * Fetches the user's desk orders from CommonApi with the current token and hands them to the view.
 * The request runs on the io scheduler and its result is delivered on the main thread. Dagger
 * builds the presenter through the injected constructor, and its EventBus is exposed to
 * BaseRxPresenter via getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpacePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpaceView
import bootstrap.chilunyc.com.model.common.CommonApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

@PerActivity
class MySpacePresenterImpl
@Inject
constructor(
        val bus: EventBus,
        val commonApi: CommonApi
): BaseRxPresenter<MySpaceView>(), MySpacePresenter {

    override fun getEventBus(): EventBus {
        return bus
    }

    override fun load() {
        commonApi.myDesk(App.token()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Orders whose state is "cancelled" are dropped. view is null once detached,
                    // so results arriving after that are discarded.
                    view?.showDesks(it.filter { it.state != "cancelled" })
                }, {
                    it.printStackTrace()
                    App.ins().toast("获取工位信息失败，请重试")
                })
    }

}
