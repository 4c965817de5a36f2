/*
 * Fills an OrderSpaceFragment's event-bus and resources fields from two providers held for the
 * injector's lifetime.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderSpaceFragment_MembersInjector
    implements MembersInjector<OrderSpaceFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public OrderSpaceFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<OrderSpaceFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new OrderSpaceFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  /**
   * A null fragment is refused with NullPointerException. Otherwise each provider is queried once
   * per call, bus first and then resources, and the results are written straight into the fields,
   * so those fields must be visible from this package.
   */
  @Override
  public void injectMembers(OrderSpaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mBus = this.mBusProvider.get();

    instance.mResources = this.mResourcesProvider.get();
  }
}
