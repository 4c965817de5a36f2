/*
 * Binds the space-detail presenter interface to SpcaceDetailPresenterImpl, which Dagger must be
 * able to construct.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailPresenter
import dagger.Module
import dagger.Provides

@Module
class SpcaceDetailModule {
    /**
     * The scope makes each component reuse one presenter for every request.
     */
    @PerActivity
    @Provides
    fun provideSpcaceDetailPresenter(presenter: SpcaceDetailPresenterImpl): SpcaceDetailPresenter {
        return presenter
    }
}
