/*
 * A Dagger component for the home screen, scoped per activity, that builds on ApplicationComponent
 * and the home, user API and common API modules. The activity and four fragments get their fields
 * through the inject methods. The presenter getters hand out the scoped instances that HomeModule
 * binds.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.data.HomeFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServiceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpaceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpacePresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import bootstrap.chilunyc.com.model.news.UserApiModule
import dagger.Component

/**
 * The scope holds per component object, so presenters are shared only by callers using the same
 * HomeComponent instance; building a new component creates new presenters.
 */
@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(HomeModule::class,UserApiModule::class,CommonApiModule::class))
interface HomeComponent {
    fun inject(activity: HomeActivity)
    fun selfPresenter(): SelfPresenter
    fun servicePresenter(): ServicePresenter
    fun spacePresenter():SpacePresenter
    fun homePresenter(): HomePresenter
    fun inject(fragment: SelfFragment)
    fun inject(fragment:HomeFragment)
    fun inject(fragment:SpaceFragment)
    fun inject(fragment:ServiceFragment)
}
