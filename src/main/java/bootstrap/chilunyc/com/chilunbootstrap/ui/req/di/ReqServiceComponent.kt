/*
 * Dagger component for the request-service screen, scoped per activity, which takes its base
 * bindings from ApplicationComponent and adds ReqServiceModule and CommonApiModule. The two inject
 * methods fill the fragment's and activity's injected fields.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServicePresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ReqServiceModule::class, CommonApiModule::class))
interface ReqServiceComponent {
    fun inject(fragment: ReqServiceFragment)
    fun inject(activity: ReqServiceActivity)
    fun presenter(): ReqServicePresenter
}
