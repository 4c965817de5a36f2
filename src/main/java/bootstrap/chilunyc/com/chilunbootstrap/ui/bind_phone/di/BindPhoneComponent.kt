/*
 * Dagger component for the bind-phone screen that takes the presenter binding from BindPhoneModule
 * and draws other bindings from ApplicationComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhoneActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhoneFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhonePresenter
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(BindPhoneModule::class))
interface BindPhoneComponent {

    /**
     * Exposes the scoped presenter so the fragment can assign it without field injection.
     */
    fun presenter(): BindPhonePresenter

    fun inject(activity: BindPhoneActivity)

    fun inject(fragment: BindPhoneFragment)
}
