/*
 * Binds YijianPresenter to YijianPresenterImpl, which Dagger constructs itself, keeping one
 * instance per component under the activity scope.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianPresenter
import dagger.Module
import dagger.Provides

@Module
class YijianModule {
    @Provides
    @PerActivity
    fun provideYijianPresenter(presenter: YijianPresenterImpl): YijianPresenter = presenter
}
