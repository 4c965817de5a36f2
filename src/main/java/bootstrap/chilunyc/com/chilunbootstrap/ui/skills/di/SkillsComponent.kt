/*
 * Declares the Dagger component for the skills screen. It depends on ApplicationComponent, whose
 * exposed bindings can fill dependencies here, and uses SkillsModule to bind the presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsPresenter
import dagger.Component

@PerActivity
@Component(
        dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(SkillsModule::class)
)
interface SkillsComponent {

    fun presenter(): SkillsPresenter

    fun inject(activity: SkillsActivity)

    fun inject(fragment: SkillsFragment)
}
