/*
 * Fetches one fix job by id on an IO thread and delivers it to the attached view on the main
 * thread.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailView
import bootstrap.chilunyc.com.model.common.CommonApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class FixDetailPresenterImpl @Inject
constructor(val bus: EventBus, val commonApi: CommonApi) : BaseRxPresenter<FixDetailView>(), FixDetailPresenter {
  override fun getEventBus(): EventBus = bus

  override fun loadFixDetail(id: Int) {
    commonApi.fixDetail(id.toString(), App.token())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { view?.let { it1 -> it1.showFixDetail(it) } },
        { it.printStackTrace() }
      )
  }

}
