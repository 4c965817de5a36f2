/*
 * Binds the BtProblemPresenter interface to BtProblemPresenterImpl, which Dagger builds through
 * its @Inject constructor, and the @PerActivity scope keeps one presenter per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemPresenter
import dagger.Module
import dagger.Provides

@Module
class BtProblemModule {
    @Provides
    @PerActivity
    fun provideBtProblemPresenter(presenter: BtProblemPresenterImpl): BtProblemPresenter {
        return presenter
    }
}
