/*
 * Adapts the module's presenter method to the Factory interface. get() pulls an
 * OrderRoomStep1PresenterImpl from the supplied provider and passes it to
 * provideOrderRoomStep1Presenter on the module, which returns the presenter interface type.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1PresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRoomStep1Module_ProvideOrderRoomStep1PresenterFactory
    implements Factory<OrderRoomStep1Presenter> {
  private final OrderRoomStep1Module module;

  private final Provider<OrderRoomStep1PresenterImpl> presenterProvider;

  public OrderRoomStep1Module_ProvideOrderRoomStep1PresenterFactory(
      OrderRoomStep1Module module, Provider<OrderRoomStep1PresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get() runs first, so that provider's scoping decides whether the module
   * receives a fresh or a shared implementation. A null result from the module becomes a
   * NullPointerException.
   */
  @Override
  public OrderRoomStep1Presenter get() {
    return Preconditions.checkNotNull(
        module.provideOrderRoomStep1Presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses when it wires its presenter binding.
   */
  public static Factory<OrderRoomStep1Presenter> create(
      OrderRoomStep1Module module, Provider<OrderRoomStep1PresenterImpl> presenterProvider) {
    return new OrderRoomStep1Module_ProvideOrderRoomStep1PresenterFactory(module, presenterProvider);
  }
}
