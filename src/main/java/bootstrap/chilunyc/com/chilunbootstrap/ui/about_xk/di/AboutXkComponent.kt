/*
 * Dagger component for the about screen, scoped per activity and built on top of
 * ApplicationComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkPresenter
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(AboutXkModule::class))
interface AboutXkComponent {
    fun presenter(): AboutXkPresenter

    fun inject(fragment: AboutXkFragment)

    fun inject(activity: AboutXkActivity)
}
