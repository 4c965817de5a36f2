/*
 * Supplies the order screen's presenter interface by handing a presenter implementation to
 * OrderActivityModule's provide method.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderActivityModule_ProvideOrderActivityPresenterFactory
    implements Factory<OrderActivityPresenter> {
  private final OrderActivityModule module;
  private final Provider<OrderActivityPresenterImpl> presenterProvider;

  public OrderActivityModule_ProvideOrderActivityPresenterFactory(
      OrderActivityModule module, Provider<OrderActivityPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call fetches an implementation and runs the module method again. In
   * DaggerOrderActivityComponent this factory is wrapped in DoubleCheck, so there it runs once. A
   * null result from the module throws NullPointerException.
   */
  @Override
  public OrderActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideOrderActivityPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderActivityPresenter> create(
      OrderActivityModule module, Provider<OrderActivityPresenterImpl> presenterProvider) {
    return new OrderActivityModule_ProvideOrderActivityPresenterFactory(module, presenterProvider);
  }
}
