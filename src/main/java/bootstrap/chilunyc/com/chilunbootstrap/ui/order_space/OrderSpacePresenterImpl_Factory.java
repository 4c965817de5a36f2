/*
 * Builds OrderSpacePresenterImpl instances by passing the event bus to the constructor and then
 * running a members injector over the new object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderSpacePresenterImpl_Factory implements Factory<OrderSpacePresenterImpl> {
  private final MembersInjector<OrderSpacePresenterImpl> orderSpacePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public OrderSpacePresenterImpl_Factory(
      MembersInjector<OrderSpacePresenterImpl> orderSpacePresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert orderSpacePresenterImplMembersInjector != null;
    this.orderSpacePresenterImplMembersInjector = orderSpacePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Each call constructs a new presenter with a bus from busProvider, and
   * MembersInjectors.injectMembers then applies the injector and returns that same instance.
   * Nothing is cached here, so callers that want one shared presenter must wrap this factory, as
   * the order-room component does with DoubleCheck.
   */
  @Override
  public OrderSpacePresenterImpl get() {
    return MembersInjectors.injectMembers(
        orderSpacePresenterImplMembersInjector, new OrderSpacePresenterImpl(busProvider.get()));
  }

  public static Factory<OrderSpacePresenterImpl> create(
      MembersInjector<OrderSpacePresenterImpl> orderSpacePresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new OrderSpacePresenterImpl_Factory(
        orderSpacePresenterImplMembersInjector, busProvider);
  }
}
