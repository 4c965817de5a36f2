/*
 * Loads one news item for the about screen and passes it to the attached view. Dagger builds it
 * once per activity scope from the event bus and the API. The request runs on the IO scheduler and
 * its result arrives on the main thread.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutView
import bootstrap.chilunyc.com.model.common.CommonApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class AboutPresenterImpl @Inject constructor(val bus: EventBus, val commonApi: CommonApi) : BaseRxPresenter<AboutView>(), AboutPresenter {
  override fun loadNewsDetail(id: Int?) {
    // A null, zero or negative id makes no request, so id 0 does nothing; a failed request only
    // prints its stack trace.
    if (id != null && id > 0)
      commonApi.newsDetail(App.token(), id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            // The safe call drops a result that arrives while no view is attached.
            view?.showNewsDetail(it)
          }, { obj: Throwable -> obj.printStackTrace() })
  }

  override fun getEventBus(): EventBus = bus
}
