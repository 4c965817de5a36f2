/*
 * Activity-scoped Dagger component for the about screen. It takes application-level bindings from
 * ApplicationComponent and adds the presenter binding and the common API module. UrlActivity
 * builds it and injects itself, and the fragment injects from it or asks it for the presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.AboutFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.UrlActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule

import dagger.Component

@PerActivity
@Component(
    dependencies = arrayOf(ApplicationComponent::class),
    modules = arrayOf(AboutModule::class, CommonApiModule::class))
interface AboutComponent {

  fun inject(fragment: AboutFragment)

  fun presenter(): AboutPresenter

  fun inject(activity: UrlActivity)
}
