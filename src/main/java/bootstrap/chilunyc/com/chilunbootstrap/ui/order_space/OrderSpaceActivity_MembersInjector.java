/*
 * Fills the event-bus field of an OrderSpaceActivity from a provider supplied at construction.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderSpaceActivity_MembersInjector
    implements MembersInjector<OrderSpaceActivity> {
  private final Provider<EventBus> mBusProvider;

  public OrderSpaceActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<OrderSpaceActivity> create(Provider<EventBus> mBusProvider) {
    return new OrderSpaceActivity_MembersInjector(mBusProvider);
  }

  /**
   * Rejects a null activity with NullPointerException before touching the provider. It asks the
   * provider for a bus on every call, so whether instances are shared depends on that provider.
   */
  @Override
  public void injectMembers(OrderSpaceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mBus = this.mBusProvider.get();
  }
}
