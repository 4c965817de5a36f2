/*
 * Adapts OrderSpaceModule.provideOrderSpacePresenter to a Factory. Each get pulls an
 * OrderSpacePresenterImpl from the given provider and passes it to the module, and a null result
 * is rejected. This class caches nothing itself; DaggerOrderSpaceComponent wraps it in
 * DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpacePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpacePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSpaceModule_ProvideOrderSpacePresenterFactory
    implements Factory<OrderSpacePresenter> {
  private final OrderSpaceModule module;

  private final Provider<OrderSpacePresenterImpl> presenterProvider;

  public OrderSpaceModule_ProvideOrderSpacePresenterFactory(
      OrderSpaceModule module,
      Provider<OrderSpacePresenterImpl> presenterProvider) {
    // These asserts only fire with assertions enabled; otherwise a null shows up on the first get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderSpacePresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderSpacePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSpacePresenter> create(
      OrderSpaceModule module,
      Provider<OrderSpacePresenterImpl> presenterProvider) {
    return new OrderSpaceModule_ProvideOrderSpacePresenterFactory(module, presenterProvider);
  }
}
