/*
 * Handles ticket ordering and detail loading for one Xk activity, running each CommonApi call on
 * the IO scheduler and delivering results on the main thread. order reports its outcome only by
 * toast, while loadXkAty hands the loaded activity to the attached view. Errors in both paths are
 * printed as stack traces.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityView
import bootstrap.chilunyc.com.model.common.CommonApi
import bootstrap.chilunyc.com.model.common.XkActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast
import retrofit2.adapter.rxjava2.HttpException
import javax.inject.Inject

@PerActivity
class XkActivityPresenterImpl @Inject constructor(val bus: EventBus, val commonApi: CommonApi) : BaseRxPresenter<XkActivityView>(), XkActivityPresenter {
    override fun getEventBus(): EventBus = bus

    /**
     * Always orders the first ticket in activity_tickets, so an empty list throws before any
     * request is made; a null userSelf likewise throws on !!.
     */
    override fun order(xkA: XkActivity) {
        commonApi.orderXkActivity(App.token(), xkA.id.toString(), xkA.id.toString(), xkA.activity_tickets.get(0).id,
                App.ins().userSelf!!.name, App.ins()!!.userSelf!!.phone_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    App.ins().toast("报名成功")
                }, Consumer {
                    it.printStackTrace()
                    // A 422 reply means this person already holds a ticket for the activity.
                    if (it is HttpException && it.code() == 422) {
                        App.ins().toast("同一活动每人限制购一张门票")
                    } else {
                        App.ins().toast("报名失败")
                    }
                })
    }

    override fun loadXkAty(id: Int?) {
        // A null or non-positive id sends no request and leaves the view as it is.
        if (id !== null && id > 0) {
            commonApi.xkActivitiy(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // view is null once detached, so a reply that arrives late is dropped.
                        view?.showXkAty(it)
                    }, Consumer { it.printStackTrace() })
        }
    }
}
