/*
 * Sets OrderDetailActivity's single injected field, the EventBus, by asking the stored provider on
 * every injectMembers call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<EventBus> mBusProvider;

  public OrderDetailActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<EventBus> mBusProvider) {
    return new OrderDetailActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Passing a null activity throws a NullPointerException before the bus field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
