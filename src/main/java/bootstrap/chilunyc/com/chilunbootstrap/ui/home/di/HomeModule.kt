/*
 * Binds each home presenter interface to its implementation class, so HomeComponent can supply
 * SelfPresenter, HomePresenter, ServicePresenter and SpacePresenter. Every binding carries
 * @PerActivity to match the component's scope.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.HomePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServicePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpacePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpacePresenter
import dagger.Module
import dagger.Provides

@Module
class HomeModule {
    @PerActivity
    @Provides
    fun provideSelfPresenter(presenter: SelfPresenterImpl): SelfPresenter {
        return presenter
    }
    @PerActivity
    @Provides
    fun provideHomePresenter(presenter: HomePresenterImpl): HomePresenter {
        return presenter
    }
    @PerActivity
    @Provides
    fun provideServicePresenter(presenter: ServicePresenterImpl):ServicePresenter{
        return presenter
    }

    /**
     * Because the binding is scoped, every fragment injected from one component shares a single
     * SpacePresenter.
     */
    @PerActivity
    @Provides
    fun provideSpacePresenter(presenter: SpacePresenterImpl):SpacePresenter{
        return presenter
    }
}
