/*
 * Per-activity component for FixDetailActivity and FixDetailFragment, built on
 * ApplicationComponent's bindings. It adds FixDetailModule and CommonApiModule and exposes the
 * scoped FixDetailPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(FixDetailModule::class, CommonApiModule::class))
interface FixDetailComponent {
    fun inject(activity: FixDetailActivity)

    fun inject(fragment: FixDetailFragment)

    fun presenter(): FixDetailPresenter
}
