/*
 * Builds OrderRoomPresenterImpl objects. Each get() fetches EventBus, RoomApi and CommonApi from
 * its providers, passes them to the constructor, then runs the members injector on the new object
 * and returns it. Nothing is cached, so every get() yields a new presenter with freshly requested
 * dependencies, and a caller that needs one shared presenter has to wrap this factory, for example
 * in DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room;

import bootstrap.chilunyc.com.model.common.CommonApi;
import bootstrap.chilunyc.com.model.common.RoomApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRoomPresenterImpl_Factory implements Factory<OrderRoomPresenterImpl> {
    private final MembersInjector<OrderRoomPresenterImpl> orderRoomPresenterImplMembersInjector;
    private final Provider<EventBus> busProvider;
    private final Provider<RoomApi> roomApiProvider;
    private final Provider<CommonApi> commonApiProvider;

    /**
     * These asserts run only with assertions enabled; otherwise a null provider surfaces as a
     * NullPointerException on the first get().
     */
    public OrderRoomPresenterImpl_Factory(MembersInjector<OrderRoomPresenterImpl> orderRoomPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<RoomApi> roomApiProvider, Provider<CommonApi> commonApiProvider) {  
        assert orderRoomPresenterImplMembersInjector != null;
        this.orderRoomPresenterImplMembersInjector = orderRoomPresenterImplMembersInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert roomApiProvider != null;
        this.roomApiProvider = roomApiProvider;
        assert commonApiProvider != null;
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public OrderRoomPresenterImpl get() {  
        // MembersInjectors.injectMembers applies the injector to the new instance and returns that
        // same instance, so field injection always happens after construction.
        return MembersInjectors.injectMembers(
            orderRoomPresenterImplMembersInjector,
            new OrderRoomPresenterImpl(
                busProvider.get(), roomApiProvider.get(), commonApiProvider.get()));
    }

    public static Factory<OrderRoomPresenterImpl> create(MembersInjector<OrderRoomPresenterImpl> orderRoomPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<RoomApi> roomApiProvider, Provider<CommonApi> commonApiProvider) {  
      return new OrderRoomPresenterImpl_Factory(orderRoomPresenterImplMembersInjector, busProvider, roomApiProvider, commonApiProvider);
    }
}
