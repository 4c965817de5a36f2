/*
 * Turns the module's provideOrderRoomPresenter method into a Factory by feeding it whatever
 * presenterProvider returns and refusing a null result with a NullPointerException.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRoomModule_ProvideOrderRoomPresenterFactory
    implements Factory<OrderRoomPresenter> {
  private final OrderRoomModule module;
  private final Provider<OrderRoomPresenterImpl> presenterProvider;

  public OrderRoomModule_ProvideOrderRoomPresenterFactory(
      OrderRoomModule module, Provider<OrderRoomPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Whether the result is fresh depends on presenterProvider. In DaggerOrderRoomComponent it is
   * DoubleCheck-wrapped, so repeated calls pass the same implementation to the module.
   */
  @Override
  public OrderRoomPresenter get() {
    return Preconditions.checkNotNull(
        module.provideOrderRoomPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRoomPresenter> create(
      OrderRoomModule module, Provider<OrderRoomPresenterImpl> presenterProvider) {
    return new OrderRoomModule_ProvideOrderRoomPresenterFactory(module, presenterProvider);
  }
}
