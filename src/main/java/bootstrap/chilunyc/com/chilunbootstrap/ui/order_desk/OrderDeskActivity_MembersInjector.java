/*
 * Injects the event bus into OrderDeskActivity's mBus field from the provider it was created with.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderDeskActivity_MembersInjector implements MembersInjector<OrderDeskActivity> {
  private final Provider<EventBus> mBusProvider;

  public OrderDeskActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<OrderDeskActivity> create(Provider<EventBus> mBusProvider) {
    return new OrderDeskActivity_MembersInjector(mBusProvider);
  }

  /**
   * Each call takes a fresh get() from the provider. A null activity throws NullPointerException
   * before the field is touched.
   */
  @Override
  public void injectMembers(OrderDeskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
