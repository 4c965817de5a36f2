/*
 * Fetches the home screen's news, modules, banners and activities through CommonApi and hands each
 * result to the attached HomeView. Every method builds the same chain: the request runs on the
 * RxJava io scheduler, the result arrives on the Android main thread, and the view is reached
 * through a safe call, so a result that lands while no view is attached is dropped. The load
 * methods call the view's show methods, the reload methods its reshow methods, and the loadMore
 * methods pass a page and call its showMore methods. Errors are only printed, so the view is never
 * told that a request failed.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomeView
import bootstrap.chilunyc.com.model.common.CommonApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class HomePresenterImpl @Inject constructor(
    val bus: EventBus,
    val commonApi: CommonApi
) : BaseRxPresenter<HomeView>(), HomePresenter {

    /**
     * News requests take their token from App.token(), while module and banner requests use
     * App.ins()!!.tokenStr(), which throws before any request starts if App.ins() returns null.
     */
    override fun reloadNews() {
        commonApi
            .news(App.token())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.reshowNews(it) }, { it.printStackTrace() })
    }

    override fun reloadModules() {
        commonApi
            .appModules(App.ins()!!.tokenStr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.reshowModules(it) }, { it.printStackTrace() })
    }

    override fun reloadBanners() {
        commonApi
            .banners(App.ins()!!.tokenStr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.reshowBanners(it) }, { it.printStackTrace() })
    }

    /**
     * Activities requests carry no token, so they do not depend on App at all.
     */
    override fun reloadXkActivies() {
        commonApi
            .activities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.reshowActivies(it) }, { it.printStackTrace() })
    }

    /**
     * The page is passed to the API unchanged, with no range check, and the result goes to
     * showMoreNews rather than reshowNews.
     */
    override fun loadMoreNews(page: Int) {
        commonApi
            .news(App.token(), page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showMoreNews(it) }, { it.printStackTrace() })
    }

    override fun loadMoreXkActivies(page: Int) {
        commonApi
            .activities(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showMoreActivies(it) }, { it.printStackTrace() })
    }

    override fun loadNews() {
        commonApi
            .news(App.token())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showNews(it) }, { it.printStackTrace() })
    }

    override fun loadXkActivies() {
        commonApi
            .activities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showActivies(it) }, { it.printStackTrace() })
    }

    override fun loadBanners() {
        commonApi
            .banners(App.ins()!!.tokenStr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showBanners(it) }, { it.printStackTrace() })
    }

    override fun loadModules() {
        commonApi
            .appModules(App.ins()!!.tokenStr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showModules(it) }, { it.printStackTrace() })
    }

    /**
     * Hands back the EventBus instance that was injected through the constructor.
     */
    override fun getEventBus(): EventBus = bus

}
