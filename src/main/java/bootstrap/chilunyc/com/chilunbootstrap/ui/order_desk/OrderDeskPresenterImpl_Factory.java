/*
 * Creates OrderDeskPresenterImpl by passing the event bus to its constructor, then runs a members
 * injector on the new object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderDeskPresenterImpl_Factory implements Factory<OrderDeskPresenterImpl> {
  private final MembersInjector<OrderDeskPresenterImpl> orderDeskPresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;

  public OrderDeskPresenterImpl_Factory(
      MembersInjector<OrderDeskPresenterImpl> orderDeskPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert orderDeskPresenterImplMembersInjector != null;
    this.orderDeskPresenterImplMembersInjector = orderDeskPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Each call builds a new presenter, because nothing here caches. The bus goes in through the
   * constructor first, and the members injector runs only after that; a no-op injector leaves the
   * object exactly as constructed.
   */
  @Override
  public OrderDeskPresenterImpl get() {
    return MembersInjectors.injectMembers(
        orderDeskPresenterImplMembersInjector, new OrderDeskPresenterImpl(busProvider.get()));
  }

  /**
   * Both arguments are only asserted non-null, so the assert catches null only when assertions are
   * enabled.
   */
  public static Factory<OrderDeskPresenterImpl> create(
      MembersInjector<OrderDeskPresenterImpl> orderDeskPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new OrderDeskPresenterImpl_Factory(orderDeskPresenterImplMembersInjector, busProvider);
  }
}
