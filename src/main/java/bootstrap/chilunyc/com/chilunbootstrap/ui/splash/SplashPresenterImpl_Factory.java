/*
 * Builds a splash presenter implementation by passing the event bus to its constructor and then
 * running the given members injector on the new object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
    private final MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector;
    private final Provider<EventBus> busProvider;

    public SplashPresenterImpl_Factory(
            MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector,
            Provider<EventBus> busProvider) {
        assert splashPresenterImplMembersInjector != null;
        this.splashPresenterImplMembersInjector = splashPresenterImplMembersInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public SplashPresenterImpl get() {
        // Creates a new object on every call; caching comes only from the DoubleCheck wrapper the
        // splash component puts around this factory. With the no-op injector that component
        // supplies, the constructor argument is the only dependency.
        return MembersInjectors.injectMembers(
                splashPresenterImplMembersInjector, new SplashPresenterImpl(busProvider.get()));
    }

    /**
     * Static creator; both arguments are asserted non-null only when assertions are enabled.
     */
    public static Factory<SplashPresenterImpl> create(
            MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector,
            Provider<EventBus> busProvider) {
        return new SplashPresenterImpl_Factory(splashPresenterImplMembersInjector, busProvider);
    }
}
