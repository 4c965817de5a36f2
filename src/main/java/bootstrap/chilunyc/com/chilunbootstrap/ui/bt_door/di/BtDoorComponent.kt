/*
 * Per-activity Dagger component for BtDoorActivity and BtDoorFragment. It injects both and hands
 * out the BtDoorPresenter bound in BtDoorModule, drawing shared objects from ApplicationComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorPresenter
import dagger.Component

@PerActivity
@Component(modules = arrayOf(BtDoorModule::class), dependencies = arrayOf(ApplicationComponent::class))
interface BtDoorComponent {
    fun inject(activity: BtDoorActivity)

    fun inject(fragment: BtDoorFragment)

    fun presenter(): BtDoorPresenter
}
