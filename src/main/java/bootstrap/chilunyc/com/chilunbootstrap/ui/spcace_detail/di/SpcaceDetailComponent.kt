/*
 * Declares the Dagger graph for the space-detail screen, layered on the application component plus
 * the space-detail and common API modules. The activity and fragment get field injection from it,
 * and presenter() hands out the presenter that the module binds.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(SpcaceDetailModule::class, CommonApiModule::class))
interface SpcaceDetailComponent {

    fun inject(activity: SpcaceDetailActivity)

    fun inject(fragment: SpcaceDetailFragment)

    /**
     * Because the presenter binding is activity-scoped, repeated calls on one component return the
     * same instance.
     */
    fun presenter(): SpcaceDetailPresenter

}
