/*
 * Fills the mBus and mResources fields of an existing FixFragment from two providers fixed at
 * construction. injectMembers is the only place the providers are used, and the fragment must not
 * read either field before that call has run.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FixFragment_MembersInjector implements MembersInjector<FixFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * The asserts run only when JVM assertions are on, so a null provider can get through and only
   * fail later, when injectMembers calls get on it.
   */
  public FixFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<FixFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
      return new FixFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(FixFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is assigned before the resources, so if the resources provider throws, the fragment
    // keeps the new bus and its old resources value.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

}
