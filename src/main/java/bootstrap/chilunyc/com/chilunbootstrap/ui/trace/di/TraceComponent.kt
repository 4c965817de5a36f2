/*
 * Declares the per-activity Dagger graph for the trace screen, fed by TraceModule and the
 * application component, that injects the activity and fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TracePresenter
import dagger.Component

@PerActivity
@Component(modules = arrayOf(TraceModule::class), dependencies = arrayOf(ApplicationComponent::class))
interface TraceComponent {
    fun inject(activity: TraceActivity)

    fun inject(fragment: TraceFragment)

    /**
     * Returns the same scoped presenter that this component instance injects elsewhere.
     */
    fun presenter(): TracePresenter
}
