/*
 * Binds XkMemberPresenter to XkMemberPresenterImpl, which Dagger builds through its @Inject
 * constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberPresenter
import dagger.Module
import dagger.Provides

@Module
class XkMemberModule {

    /**
     * PerActivity lets activity and fragment share one presenter per component.
     */
    @PerActivity
    @Provides
    fun provideXkMemberPresenter(presenter: XkMemberPresenterImpl): XkMemberPresenter = presenter
}
