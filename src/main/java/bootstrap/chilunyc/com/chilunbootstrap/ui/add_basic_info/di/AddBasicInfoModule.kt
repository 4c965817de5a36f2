/*
 * Binds the presenter interface to its implementation so the add-basic-info component can hand out
 * the interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoPresenter

import dagger.Module
import dagger.Provides

@Module class AddBasicInfoModule {

    /**
     * Because this binding is scoped, every request on one component gets the same
     * AddBasicInfoPresenterImpl instance.
     */
    @PerActivity
    @Provides
    fun provideAddBasicInfoPresenter(presenter: AddBasicInfoPresenterImpl): AddBasicInfoPresenter = presenter
}
