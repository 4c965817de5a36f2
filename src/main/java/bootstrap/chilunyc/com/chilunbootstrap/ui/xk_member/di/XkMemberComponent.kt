/*
 * Activity-scoped Dagger component for the member screen, drawing EventBus and Resources from
 * ApplicationComponent and the presenter binding from XkMemberModule.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberPresenter
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [XkMemberModule::class])
interface XkMemberComponent {

    /**
     * Exposes the activity-scoped presenter.
     */
    fun presenter(): XkMemberPresenter

    fun inject(activity: XkMemberActivity)

    fun inject(fragment: XkMemberFragment)

}
