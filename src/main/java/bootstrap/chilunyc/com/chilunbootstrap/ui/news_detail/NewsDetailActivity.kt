/*
 * Hosts the news detail screen: it builds a NewsDetailComponent from the application component,
 * injects its event bus, and on a fresh start adds a NewsDetailFragment that fills the content
 * view. getComponent hands out that component, so initializeInjector must run before any lookup,
 * or the lateinit field throws.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.di.DaggerNewsDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.di.NewsDetailComponent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class NewsDetailActivity : BaseBootstrapActivity(), HasComponent<NewsDetailComponent> {
    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    lateinit var mNewsDetailComponent: NewsDetailComponent

    override fun getComponent(): NewsDetailComponent {
        return mNewsDetailComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment manager restores the earlier fragment and a
        // second add would duplicate it.
        if (savedInstanceState == null) {
            val t = supportFragmentManager.beginTransaction().add(android.R.id.content, NewsDetailFragment(),
                    "NewsDetailFragment")
            safeCommit(t)
        }
    }

    override fun initializeInjector() {
        mNewsDetailComponent = DaggerNewsDetailComponent.builder()
                .applicationComponent(applicationComponent).build()
        mNewsDetailComponent.inject(this)
    }
}
