/*
 * Fills HomeFragment's mBus and mResources fields from two providers. DaggerHomeComponent obtains
 * an instance through create and calls injectMembers for each fragment passed to inject.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.data;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public HomeFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Null is rejected explicitly here, even with assertions disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched anew on every injection; if the resources provider throws, mBus has
    // already been assigned.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new HomeFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }
}
