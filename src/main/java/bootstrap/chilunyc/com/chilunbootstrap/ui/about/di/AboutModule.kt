/*
 * Binds the AboutPresenter interface to AboutPresenterImpl, which Dagger creates through its
 * injectable constructor, keeping one instance per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.AboutPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutPresenter

import dagger.Module
import dagger.Provides

@Module
class AboutModule {
  @PerActivity
  @Provides
  fun provideAboutPresenter(presenter: AboutPresenterImpl): AboutPresenter
      = presenter

}
