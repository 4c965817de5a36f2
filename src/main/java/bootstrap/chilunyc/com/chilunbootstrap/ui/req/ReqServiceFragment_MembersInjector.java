/*
 * Sets ReqServiceFragment's mBus and mResources fields from two providers, bus first and then
 * resources, once per injectMembers call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReqServiceFragment_MembersInjector
    implements MembersInjector<ReqServiceFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * These asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * fails only when injectMembers calls get on it.
   */
  public ReqServiceFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<ReqServiceFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new ReqServiceFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(ReqServiceFragment instance) {
    // A null fragment throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
