/*
 * Dagger component for the Xk activity screen, taking shared bindings from ApplicationComponent
 * and its own from XkActivityModule and CommonApiModule, then handing out the presenter and
 * injecting the activity and fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

/**
 * PerActivity scope gives one presenter per built component.
 */
@PerActivity
@Component(dependencies = [ApplicationComponent::class],
        modules = [XkActivityModule::class, CommonApiModule::class])
interface XkActivityComponent {

    /**
     * Exposes the activity-scoped presenter.
     */
    fun presenter(): XkActivityPresenter

    fun inject(activity: XkActivityActivity)

    fun inject(fragment: XkActivityFragment)
}
