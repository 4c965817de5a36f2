/*
 * Fills ServiceFragment's EventBus and Resources fields from the two stored providers. The
 * injector holds providers, not values, so each injectMembers call fetches them anew.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public ServiceFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new ServiceFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // Injecting into a null fragment fails at once with a NullPointerException, before either
    // field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes mean ServiceFragment must keep mBus and mResources accessible from this
    // package.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
