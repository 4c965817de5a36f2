/*
 * Defines the per-activity Dagger graph for bt_problem on top of ApplicationComponent, which must
 * expose the EventBus and Resources injected here. BtProblemActivity builds it and injects itself,
 * and the fragment injects itself and takes the presenter from it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemPresenter
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(BtProblemModule::class))
interface BtProblemComponent {
    fun inject(activity: BtProblemActivity)
    fun inject(fragment: BtProblemFragment)
    fun presenter(): BtProblemPresenter
}
