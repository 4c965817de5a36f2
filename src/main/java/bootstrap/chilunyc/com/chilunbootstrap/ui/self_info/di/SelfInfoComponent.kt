/*
 * Dagger component, scoped per activity, that builds the self-info screen's graph. It combines
 * SelfInfoModule, UserApiModule and WxApiModule with bindings exported by ApplicationComponent,
 * and injects both the activity and its fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoPresenter
import bootstrap.chilunyc.com.model.auth.WxApiModule
import bootstrap.chilunyc.com.model.news.UserApiModule

import dagger.Component

@PerActivity
@Component(
        modules = arrayOf(SelfInfoModule::class, UserApiModule::class, WxApiModule::class),
        dependencies = arrayOf(ApplicationComponent::class))
interface SelfInfoComponent {

    fun inject(activity: SelfInfoActivity)

    fun inject(fragment: SelfInfoFragment)

    fun presenter(): SelfInfoPresenter

}
