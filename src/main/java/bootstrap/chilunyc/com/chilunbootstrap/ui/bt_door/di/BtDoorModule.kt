/*
 * Binds BtDoorPresenter to the injected BtDoorPresenterImpl. @PerActivity keeps one presenter per
 * component instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorPresenter
import dagger.Module
import dagger.Provides

@Module
class BtDoorModule {

    @Provides
    @PerActivity
    fun provideBtDoorPresenter(presenter: BtDoorPresenterImpl): BtDoorPresenter {
        return presenter
    }
}
