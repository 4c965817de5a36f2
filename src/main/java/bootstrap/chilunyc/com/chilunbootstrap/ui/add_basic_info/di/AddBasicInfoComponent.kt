/*
 * Declares the Dagger component that injects the add-basic-info activity and fragment and hands
 * out their presenter, drawing shared objects from the application-wide component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoPresenter

import dagger.Component

@PerActivity
@Component(
    dependencies = arrayOf(ApplicationComponent::class),
    modules = arrayOf(AddBasicInfoModule::class))
interface AddBasicInfoComponent {
    fun inject(activity: AddBasicInfoActivity)
    fun inject(fragment: AddBasicInfoFragment)
    fun presenter(): AddBasicInfoPresenter
}
