/*
 * Injects OrderRoomStep1Fragment's mBus and mResources fields, each taken from its own provider on
 * every injectMembers call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRoomStep1Fragment_MembersInjector implements MembersInjector<OrderRoomStep1Fragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public OrderRoomStep1Fragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  assert mBusProvider != null;
    this.mBusProvider = mBusProvider;  assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<OrderRoomStep1Fragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {    return new OrderRoomStep1Fragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  /**
   * A null instance throws before either provider is read. mBus is set first, so if the Resources
   * provider throws, mBus is already assigned and mResources stays unset.
   */
  @Override
  public void injectMembers(OrderRoomStep1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
