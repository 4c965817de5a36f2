/*
 * Binds BindPhonePresenter to BindPhonePresenterImpl for the bind-phone component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhonePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhonePresenter
import dagger.Module
import dagger.Provides

@Module
class BindPhoneModule {

    @PerActivity
    @Provides
    fun provideBindPhonePresenter(presenter: BindPhonePresenterImpl): BindPhonePresenter {
        return presenter
    }

}
