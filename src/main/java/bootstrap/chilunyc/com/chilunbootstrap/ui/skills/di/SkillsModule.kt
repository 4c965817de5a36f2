/*
 * Binds the SkillsPresenter interface to SkillsPresenterImpl, which Dagger creates through its
 * @Inject constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsPresenter
import dagger.Module
import dagger.Provides

@Module
class SkillsModule {

    /**
     * Scoped per activity, so one component keeps a single presenter instance.
     */
    @Provides
    @PerActivity
    fun provideSkillsPresenter(presenter: SkillsPresenterImpl): SkillsPresenter = presenter
}
