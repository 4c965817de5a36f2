/*
 * Binds the SelfInfoPresenter interface to SelfInfoPresenterImpl, which Dagger constructs itself;
 * @PerActivity keeps one presenter per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoPresenter

import dagger.Module
import dagger.Provides

@Module
class SelfInfoModule {


    @Provides
    @PerActivity
    fun provideSelfInfoPresenter(presenter: SelfInfoPresenterImpl): SelfInfoPresenter {
        return presenter
    }
}
