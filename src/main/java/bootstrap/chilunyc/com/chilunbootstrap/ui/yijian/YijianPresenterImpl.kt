/*
 * Sends feedback through CommonApi on an IO thread and delivers the outcome to the view on the
 * main thread.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianView
import bootstrap.chilunyc.com.model.common.CommonApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * PerActivity scoping gives one presenter per activity component.
 */
@PerActivity class YijianPresenterImpl @Inject constructor(
    val bus: EventBus,
    val commonApi: CommonApi)
  : BaseRxPresenter<YijianView>(), YijianPresenter {
    override fun feedback(msg: String) {
        // The non-null assertions throw before any subscription if App.ins() or its userLoc is
        // null, so neither success nor fail is called.
        commonApi.feedback(App.token(), App.ins()!!.userLoc!!.id.toString(), msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The safe call drops the result when the view has already detached.
                    getView()?.success()
                },{
                    it.printStackTrace()
                    getView()?.fail()
                })

    }

  override fun getEventBus(): EventBus {
    return bus
  }

}
