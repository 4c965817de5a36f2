/*
 * Adapts PayResultModule.providePayResultPresenter to a Provider. Each get asks presenterProvider
 * for a PayResultPresenterImpl, passes it to the module and returns the module's result. Nothing
 * is cached here; DaggerPayResultComponent wraps this factory in DoubleCheck for that.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayResultModule_ProvidePayResultPresenterFactory
    implements Factory<PayResultPresenter> {
  private final PayResultModule module;

  private final Provider<PayResultPresenterImpl> presenterProvider;

  public PayResultModule_ProvidePayResultPresenterFactory(
      PayResultModule module, Provider<PayResultPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PayResultPresenter get() {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePayResultPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayResultPresenter> create(
      PayResultModule module, Provider<PayResultPresenterImpl> presenterProvider) {
    return new PayResultModule_ProvidePayResultPresenterFactory(module, presenterProvider);
  }
}
