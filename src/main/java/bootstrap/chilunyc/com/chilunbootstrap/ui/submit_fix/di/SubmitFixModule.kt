/*
 * Binds the SubmitFixPresenter interface to SubmitFixPresenterImpl, which Dagger builds through
 * its @Inject constructor. The @PerActivity scope keeps one instance per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixPresenter
import dagger.Module
import dagger.Provides

@Module
class SubmitFixModule {

    @PerActivity
    @Provides
    fun provideSubmitFixPresenter(presenter: SubmitFixPresenterImpl): SubmitFixPresenter {
        return presenter
    }

}
