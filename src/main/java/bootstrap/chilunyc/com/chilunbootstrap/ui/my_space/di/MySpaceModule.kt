/*
 * Binds the MySpacePresenter interface to MySpacePresenterImpl, which Dagger takes from the graph.
 * The binding is PerActivity-scoped, so each component shares one presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpacePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpacePresenter

import dagger.Module
import dagger.Provides

@Module
class MySpaceModule {

    @Provides
    @PerActivity
    fun provideMySpacePresenter(presenter: MySpacePresenterImpl): MySpacePresenter = presenter

}
