/*
 * This is the Dagger component for the my-space screen, scoped with PerActivity. It builds from
 * MySpaceModule and CommonApiModule and takes its other bindings from ApplicationComponent. It
 * exposes the presenter and injects MySpaceActivity or MySpaceFragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpacePresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule

import dagger.Component

@Component(modules = arrayOf(MySpaceModule::class,CommonApiModule::class), dependencies = arrayOf(ApplicationComponent::class))
@PerActivity
interface MySpaceComponent {

    /**
     * The presenter binding is PerActivity, so repeated calls on one component instance return the
     * same object.
     */
    fun presenter(): MySpacePresenter

    fun inject(activity: MySpaceActivity)

    fun inject(fragment: MySpaceFragment)

}
