/*
 * Fills SpaceFragment's injected EventBus and Resources fields from their providers. Since only
 * providers are stored, every injectMembers call requests both values again.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpaceFragment_MembersInjector implements MembersInjector<SpaceFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public SpaceFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<SpaceFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new SpaceFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(SpaceFragment instance) {
    // A null fragment triggers a NullPointerException with this message before anything is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct field assignments, so SpaceFragment's mBus and mResources must stay visible
    // to this package.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
