/*
 * Binds the NewsDetailPresenter interface to NewsDetailPresenterImpl, which Dagger builds through
 * its @Inject constructor; the @PerActivity scope caches the result per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailPresenter
import dagger.Module
import dagger.Provides

@Module
class NewsDetailModule {

    @PerActivity
    @Provides
    fun provideNewsDetailPresenter(presenter: NewsDetailPresenterImpl): NewsDetailPresenter {
        return presenter
    }
}
