/*
 * Binds the PayResultPresenter interface to PayResultPresenterImpl, which Dagger supplies as a
 * parameter; @PerActivity keeps one presenter for each PayResultComponent instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultPresenter
import dagger.Module
import dagger.Provides

@Module
class PayResultModule {
    @PerActivity
    @Provides
    /**
     * 声明返回的类型为[presenter]的接口类型而不是实现类型，可以保证如果切换实现不用改之后的其他地方的代码
     */
    fun providePayResultPresenter(presenter: PayResultPresenterImpl): PayResultPresenter = presenter
}
