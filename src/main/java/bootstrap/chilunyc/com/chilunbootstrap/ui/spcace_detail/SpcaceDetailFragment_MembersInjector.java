/*
 * Sets a SpcaceDetailFragment's EventBus and Resources fields from two providers. The constructor
 * and create() only store the providers; the lookups happen later, in injectMembers.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpcaceDetailFragment_MembersInjector implements MembersInjector<SpcaceDetailFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public SpcaceDetailFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<SpcaceDetailFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new SpcaceDetailFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(SpcaceDetailFragment instance) {
    // A null fragment fails fast with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is fetched and assigned before the resources, so if the second provider throws, mBus
    // is already set.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
