/*
 * Fills two fields of a SubmitFixFragment, mBus and mResources, from the two providers given at
 * construction. Each provider is asked once per injectMembers call. The injector keeps no other
 * state, so one instance can serve many fragments.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SubmitFixFragment_MembersInjector implements MembersInjector<SubmitFixFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public SubmitFixFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<SubmitFixFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new SubmitFixFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(SubmitFixFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is set before the resources. Both providers are called on every injection, so
    // whether the same objects come back depends on those providers.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
