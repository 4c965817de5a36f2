/*
 * Dagger component scoped per activity that builds on ApplicationComponent and combines
 * ChooseLocModule with CommonApiModule. It injects ChooseLocActivity and ChooseLocFragment, and it
 * exposes the presenter directly.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(ChooseLocModule::class, CommonApiModule::class))
interface ChooseLocComponent {

    fun inject(activity: ChooseLocActivity)

    fun inject(fragment: ChooseLocFragment)

    fun presenter(): ChooseLocPresenter
}
