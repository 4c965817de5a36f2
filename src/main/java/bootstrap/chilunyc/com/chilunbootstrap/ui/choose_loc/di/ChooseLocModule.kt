/*
 * Dagger module that binds the ChooseLocPresenter interface to its ChooseLocPresenterImpl
 * implementation.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocPresenter
import dagger.Module
import dagger.Provides

@Module
class ChooseLocModule {
    /**
     * Scoping caches one presenter per component instance, so every consumer of that component
     * shares it.
     */
    @PerActivity
    @Provides
    fun provideChooseLocPresenter(presenter: ChooseLocPresenterImpl): ChooseLocPresenter {
        return presenter
    }
}
