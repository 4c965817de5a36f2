/*
 * Fills OrderActivityFragment's injected fields. After rejecting a null fragment with
 * NullPointerException, injectMembers sets mBus from the EventBus provider and then mResources
 * from the Resources provider, asking each provider afresh on every call. The providers are fixed
 * at construction and shared by every fragment this injector handles.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderActivityFragment_MembersInjector
        implements MembersInjector<OrderActivityFragment> {
    private final Provider<EventBus> mBusProvider;

    private final Provider<Resources> mResourcesProvider;

    public OrderActivityFragment_MembersInjector(
            Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
    }

    public static MembersInjector<OrderActivityFragment> create(
            Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
        return new OrderActivityFragment_MembersInjector(mBusProvider, mResourcesProvider);
    }

    @Override
    public void injectMembers(OrderActivityFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If the bus provider throws, mResources is never set.
        instance.mBus = mBusProvider.get();
        instance.mResources = mResourcesProvider.get();
    }
}
