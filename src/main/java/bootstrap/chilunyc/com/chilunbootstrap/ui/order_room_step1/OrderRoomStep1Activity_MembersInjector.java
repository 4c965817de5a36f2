/*
 * Fills OrderRoomStep1Activity's mBus field with the EventBus from the provider given at creation,
 * calling get once for each injection.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRoomStep1Activity_MembersInjector implements MembersInjector<OrderRoomStep1Activity> {
  private final Provider<EventBus> mBusProvider;

  public OrderRoomStep1Activity_MembersInjector(Provider<EventBus> mBusProvider) {  assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<OrderRoomStep1Activity> create(Provider<EventBus> mBusProvider) {    return new OrderRoomStep1Activity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(OrderRoomStep1Activity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
