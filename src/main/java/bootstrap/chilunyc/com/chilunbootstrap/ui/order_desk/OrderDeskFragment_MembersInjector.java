/*
 * Injects the fragment's two fields, the event bus and Android Resources, from the providers it
 * was created with.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderDeskFragment_MembersInjector implements MembersInjector<OrderDeskFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public OrderDeskFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<OrderDeskFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new OrderDeskFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  /**
   * A null fragment throws NullPointerException. Otherwise mBus and then mResources are each
   * filled by one provider get() per call.
   */
  @Override
  public void injectMembers(OrderDeskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
