/*
 * Fills a BtDoorFragment's EventBus and Resources fields from two providers kept for the
 * injector's lifetime; injectMembers rejects a null fragment, then asks each provider once per
 * call and assigns the results.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public final class BtDoorFragment_MembersInjector implements MembersInjector<BtDoorFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public BtDoorFragment_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only shows up when injectMembers calls it.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<BtDoorFragment> create(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {  
      return new BtDoorFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(BtDoorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  
}
