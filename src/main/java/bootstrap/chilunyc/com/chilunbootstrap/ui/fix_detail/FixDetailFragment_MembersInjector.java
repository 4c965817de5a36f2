/*
 * Fills the mBus and mResources fields of an existing FixDetailFragment from two providers fixed
 * at construction. The fragment must not read either field before injectMembers has run.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FixDetailFragment_MembersInjector implements MembersInjector<FixDetailFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
   * and fails later, inside injectMembers.
   */
  public FixDetailFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<FixDetailFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
      return new FixDetailFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(FixDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Bus first, then resources, so if the resources provider throws, the fragment is left with
    // the new bus and its previous resources value.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

}
