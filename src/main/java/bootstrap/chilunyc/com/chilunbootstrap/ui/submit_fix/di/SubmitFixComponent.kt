/*
 * Per-activity Dagger component that builds the submit-fix graph from ApplicationComponent plus
 * the fix, common-API and Wx API modules. It exposes the presenter and injects both the activity
 * and the fragment. Because the presenter binding is @PerActivity, both receive the same instance
 * from one component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixPresenter
import bootstrap.chilunyc.com.model.auth.WxApiModule
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(
        dependencies = [ApplicationComponent::class],
        modules = [SubmitFixModule::class,
            CommonApiModule::class,
            WxApiModule::class]
)
interface SubmitFixComponent {

    fun presenter(): SubmitFixPresenter
    fun inject(activity: SubmitFixActivity)
    fun inject(fragment: SubmitFixFragment)

}
