/*
 * Sets an AddBasicInfoFragment's event-bus and Resources fields from two providers, bus first,
 * each time injectMembers is called.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddBasicInfoFragment_MembersInjector implements MembersInjector<AddBasicInfoFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Both providers are kept as given; they are read only when injectMembers runs, not at
   * construction.
   */
  public AddBasicInfoFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AddBasicInfoFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    return new AddBasicInfoFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(AddBasicInfoFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // Each field gets whatever its provider returns on this call, so a fragment injected again may
    // receive new instances if the provider does not cache.
    instance.mResources = mResourcesProvider.get();
  }

}
