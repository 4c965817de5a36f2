/*
 * Adapts the module's presenter method to the Provider interface: it pulls an
 * OrderDeskPresenterImpl from the given provider and lets the module turn it into an
 * OrderDeskPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDeskModule_ProvideOrderDeskPresenterFactory
    implements Factory<OrderDeskPresenter> {
  private final OrderDeskModule module;

  private final Provider<OrderDeskPresenterImpl> presenterProvider;

  public OrderDeskModule_ProvideOrderDeskPresenterFactory(
      OrderDeskModule module, Provider<OrderDeskPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDeskPresenter get() {
    // Each get() calls presenterProvider.get() and the module again; any reuse comes only from
    // wrapping, as DaggerOrderDeskComponent does with DoubleCheck. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderDeskPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDeskPresenter> create(
      OrderDeskModule module, Provider<OrderDeskPresenterImpl> presenterProvider) {
    return new OrderDeskModule_ProvideOrderDeskPresenterFactory(module, presenterProvider);
  }
}
