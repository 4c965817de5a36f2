/*
 * Dagger component for the news detail screen, built on ApplicationComponent, which must supply
 * the event bus, with NewsDetailModule binding the presenter. @PerActivity scoping means each
 * component instance yields one presenter, whatever calls presenter().
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailPresenter
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(NewsDetailModule::class))
interface NewsDetailComponent {

    fun presenter(): NewsDetailPresenter

    fun inject(activity: NewsDetailActivity)

    fun inject(fragment: NewsDetailFragment)
}
