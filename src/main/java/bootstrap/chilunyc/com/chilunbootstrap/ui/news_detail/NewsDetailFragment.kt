/*
 * Fragment for the news detail screen with empty view hooks: injectDependencies fetches the
 * NewsDetailComponent, fills the event bus and resources fields, and takes its presenter from the
 * same component. Its layout is fragment_news_detail.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail

import android.content.res.Resources
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.di.NewsDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class NewsDetailFragment : BaseMvpFragment<NewsDetailView, NewsDetailPresenter>(), NewsDetailView {
    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    @Inject
    lateinit var mResources: Resources

    override fun injectDependencies() {
        val component = getComponent(NewsDetailComponent::class.java)
        component.inject(this)
        // The presenter is taken from the component rather than injected, so the per-activity
        // scope hands this fragment the one instance that component holds.
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {

    }

    override fun unbindViews() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_news_detail
    }


}
