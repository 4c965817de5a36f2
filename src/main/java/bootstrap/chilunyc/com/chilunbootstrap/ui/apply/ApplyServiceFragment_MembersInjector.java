/*
 * Fills the mBus and mResources fields of an ApplyServiceFragment from two providers captured at
 * construction. injectMembers asks each provider afresh on every call, so the fragment receives
 * whatever those providers return at that moment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApplyServiceFragment_MembersInjector implements MembersInjector<ApplyServiceFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public ApplyServiceFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<ApplyServiceFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    return new ApplyServiceFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(ApplyServiceFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set bus first, then resources; if the second provider throws, mBus has already
    // been assigned.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
