/*
 * Sets the EventBus and Resources fields of an existing MySpaceFragment, taking each value from
 * its own provider at the moment injectMembers runs.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MySpaceFragment_MembersInjector implements MembersInjector<MySpaceFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Both providers must be non-null; the asserts only check this when Java assertions are enabled,
   * otherwise a null fails later inside injectMembers.
   */
  public MySpaceFragment_MembersInjector(
        Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<MySpaceFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
      return new MySpaceFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(MySpaceFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is set before the resources, so a resources provider that throws leaves mBus already
    // set and mResources unset.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

}
