/*
 * Dagger component for the apply-service screen. It can use only the objects ApplicationComponent
 * exposes, such as EventBus, and takes its presenter binding from ApplyServiceModule.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServiceActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServiceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServicePresenter

import dagger.Component

/**
 * Scoped bindings, including the presenter, are created once per component instance.
 */
@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ApplyServiceModule::class))
interface ApplyServiceComponent {
    fun inject(activity: ApplyServiceActivity)

    fun inject(fragment: ApplyServiceFragment)

    fun presenter(): ApplyServicePresenter
}
