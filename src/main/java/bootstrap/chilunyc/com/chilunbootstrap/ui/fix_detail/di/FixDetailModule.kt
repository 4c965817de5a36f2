/*
 * Binds FixDetailPresenter to the injected FixDetailPresenterImpl. Because of @PerActivity, every
 * request within one FixDetailComponent gets the same presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailPresenter
import dagger.Module
import dagger.Provides

@Module
class FixDetailModule {
    @PerActivity
    @Provides
    fun provideFixDetailPresenter(presenter: FixDetailPresenterImpl): FixDetailPresenter {
        return presenter
    }
}
