/*
 * Binds the TracePresenter interface to TracePresenterImpl for the trace component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TracePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TracePresenter
import dagger.Module
import dagger.Provides

@Module
class TraceModule {

    @Provides
    @PerActivity
    fun provideTracePresenter(presenter: TracePresenterImpl): TracePresenter {
        return presenter
    }
}
