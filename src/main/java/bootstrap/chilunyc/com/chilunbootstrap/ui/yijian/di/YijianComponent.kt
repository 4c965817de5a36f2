/*
 * Per-activity Dagger graph for the Yijian screen, built on the application component, combining
 * the Yijian and common API modules.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(YijianModule::class, CommonApiModule::class))
interface YijianComponent {
    /**
     * Returns the scoped presenter directly; within one component it is the instance injected
     * targets receive.
     */
    fun presenter(): YijianPresenter

    fun inject(activity: YijianActivity)

    fun inject(fragment: YijianFragment)
}
