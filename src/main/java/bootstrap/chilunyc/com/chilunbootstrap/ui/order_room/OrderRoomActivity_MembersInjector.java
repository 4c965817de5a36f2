/*
 * Sets an OrderRoomActivity's mBus field from an EventBus provider, built through create. Each
 * injectMembers call asks the provider once, so whether activities share a bus depends on that
 * provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRoomActivity_MembersInjector implements MembersInjector<OrderRoomActivity> {
    private final Provider<EventBus> mBusProvider;

    public OrderRoomActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<OrderRoomActivity> create(Provider<EventBus> mBusProvider) {  
      return new OrderRoomActivity_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(OrderRoomActivity instance) {  
        // A null activity is rejected before the provider is touched.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mBus = mBusProvider.get();
    }
}
