/*
 * Presenter for the news detail screen that adds only the event bus, injected by constructor and
 * handed to BaseRxPresenter through getEventBus; @PerActivity keeps one instance per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@PerActivity
class NewsDetailPresenterImpl @Inject constructor(val bus: EventBus) : BaseRxPresenter<NewsDetailView>(), NewsDetailPresenter {

    override fun getEventBus(): EventBus {
        return bus
    }

}
