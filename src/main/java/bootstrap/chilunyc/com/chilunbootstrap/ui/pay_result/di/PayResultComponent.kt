/*
 * Dagger component for the pay-result screen, scoped per activity and built on the application
 * component; it injects the activity and its fragment, and presenter() hands out the module's
 * scoped presenter binding.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultPresenter
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [PayResultModule::class])
interface PayResultComponent {
    fun inject(activity: PayResultActivity)
    fun inject(fragment: PayResultFragment)
    fun presenter(): PayResultPresenter
}
