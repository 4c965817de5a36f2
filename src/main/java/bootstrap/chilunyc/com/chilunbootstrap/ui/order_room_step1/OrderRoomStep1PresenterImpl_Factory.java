/*
 * Creates OrderRoomStep1PresenterImpl through its constructor with an EventBus and a CommonApi,
 * then passes the new object through the members injector and returns it. This factory does no
 * caching, so every get builds a new presenter unless a caller wraps the factory, for example in
 * DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRoomStep1PresenterImpl_Factory implements Factory<OrderRoomStep1PresenterImpl> {
  private final MembersInjector<OrderRoomStep1PresenterImpl> orderRoomStep1PresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;
  private final Provider<CommonApi> commonApiProvider;

  public OrderRoomStep1PresenterImpl_Factory(MembersInjector<OrderRoomStep1PresenterImpl> orderRoomStep1PresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  assert orderRoomStep1PresenterImplMembersInjector != null;
    this.orderRoomStep1PresenterImplMembersInjector = orderRoomStep1PresenterImplMembersInjector;  assert busProvider != null;
    this.busProvider = busProvider;  assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public OrderRoomStep1PresenterImpl get() {
    // The providers are read in argument order, EventBus first and then CommonApi, before
    // construction. MembersInjectors.injectMembers runs the injector on the instance and returns
    // that same instance.
    return MembersInjectors.injectMembers(orderRoomStep1PresenterImplMembersInjector, new OrderRoomStep1PresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  /**
   * Static entry point used by components to wire the three dependencies.
   */
  public static Factory<OrderRoomStep1PresenterImpl> create(MembersInjector<OrderRoomStep1PresenterImpl> orderRoomStep1PresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {    return new OrderRoomStep1PresenterImpl_Factory(orderRoomStep1PresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
