/*
 * Injects the EventBus into OrderActivityActivity. injectMembers rejects a null activity with
 * NullPointerException, then writes mBusProvider.get() into the activity's mBus field, so that
 * field must be reachable from this package. The provider is asked again on every call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderActivityActivity_MembersInjector
        implements MembersInjector<OrderActivityActivity> {
    private final Provider<EventBus> mBusProvider;

    public OrderActivityActivity_MembersInjector(Provider<EventBus> mBusProvider) {
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<OrderActivityActivity> create(Provider<EventBus> mBusProvider) {
        return new OrderActivityActivity_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(OrderActivityActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mBus = mBusProvider.get();
    }
}
