/*
 * Dagger members injector for WXEntryActivity: it holds a Provider of EventBus and, in
 * injectMembers, sets the activity's mBus field from it; a null activity throws
 * NullPointerException.
 */
package io.talvilia.client.funwork.wxapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<EventBus> mBusProvider;

  public WXEntryActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<EventBus> mBusProvider) {
    return new WXEntryActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether activities share one EventBus depends
    // on the provider's binding.
    instance.mBus = mBusProvider.get();
  }
}
