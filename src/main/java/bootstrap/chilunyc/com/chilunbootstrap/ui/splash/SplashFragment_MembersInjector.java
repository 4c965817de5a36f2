/*
 * Fills a splash fragment's event-bus and resources fields from two providers, and the splash
 * component's fragment inject method delegates here.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    private final Provider<EventBus> mBusProvider;
    private final Provider<Resources> mResourcesProvider;

    public SplashFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
    }

    public static MembersInjector<SplashFragment> create(
            Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
        return new SplashFragment_MembersInjector(mBusProvider, mResourcesProvider);
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        // A null fragment fails fast, before either provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, so they must be visible to this class. Each call asks
        // the providers again, which with the component's providers means asking the application
        // component again.
        instance.mBus = mBusProvider.get();
        instance.mResources = mResourcesProvider.get();
    }
}
