/*
 * Fills an OrderRoomFragment's mBus and mResources fields from two providers, each asked once per
 * injectMembers call. A null fragment throws NullPointerException before either provider runs. The
 * bus is assigned before resources are fetched, so if the resources provider throws, mBus is
 * already set and mResources keeps its earlier value.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRoomFragment_MembersInjector implements MembersInjector<OrderRoomFragment> {
    private final Provider<EventBus> mBusProvider;
    private final Provider<Resources> mResourcesProvider;

    public OrderRoomFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
    }

    public static MembersInjector<OrderRoomFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
      return new OrderRoomFragment_MembersInjector(mBusProvider, mResourcesProvider);
    }

    @Override
    public void injectMembers(OrderRoomFragment instance) {  
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mBus = mBusProvider.get();
        instance.mResources = mResourcesProvider.get();
    }
}
