/*
 * Dagger component scoped per activity that takes its dependencies from ApplicationComponent and
 * adds the FixModule and CommonApiModule bindings. It injects FixActivity and FixFragment, and
 * presenter() returns the one scoped FixPresenter kept by each component instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(FixModule::class, CommonApiModule::class))
interface FixComponent {
    fun inject(activity: FixActivity)

    fun inject(fragment: FixFragment)

    fun presenter(): FixPresenter
}
