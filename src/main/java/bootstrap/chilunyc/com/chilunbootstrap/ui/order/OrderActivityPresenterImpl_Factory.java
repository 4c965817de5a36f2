/*
 * Creates OrderActivityPresenterImpl objects. get takes an EventBus and a CommonApi from its two
 * providers, passes them to the constructor, and then runs the stored members injector on the new
 * presenter before returning it. The factory holds no instance, so each get call yields a new
 * presenter unless a caching wrapper sits in front of it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderActivityPresenterImpl_Factory
        implements Factory<OrderActivityPresenterImpl> {
    private final MembersInjector<OrderActivityPresenterImpl>
            orderActivityPresenterImplMembersInjector;

    private final Provider<EventBus> busProvider;

    private final Provider<CommonApi> commonApiProvider;

    public OrderActivityPresenterImpl_Factory(
            MembersInjector<OrderActivityPresenterImpl> orderActivityPresenterImplMembersInjector,
            Provider<EventBus> busProvider,
            Provider<CommonApi> commonApiProvider) {
        assert orderActivityPresenterImplMembersInjector != null;
        this.orderActivityPresenterImplMembersInjector = orderActivityPresenterImplMembersInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert commonApiProvider != null;
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public OrderActivityPresenterImpl get() {
        // Arguments are evaluated left to right, so the bus is requested before the CommonApi. If
        // either provider throws, no presenter is constructed and the members injector never runs.
        return MembersInjectors.injectMembers(
                orderActivityPresenterImplMembersInjector,
                new OrderActivityPresenterImpl(busProvider.get(), commonApiProvider.get()));
    }

    public static Factory<OrderActivityPresenterImpl> create(
            MembersInjector<OrderActivityPresenterImpl> orderActivityPresenterImplMembersInjector,
            Provider<EventBus> busProvider,
            Provider<CommonApi> commonApiProvider) {
        return new OrderActivityPresenterImpl_Factory(
                orderActivityPresenterImplMembersInjector, busProvider, commonApiProvider);
    }
}
