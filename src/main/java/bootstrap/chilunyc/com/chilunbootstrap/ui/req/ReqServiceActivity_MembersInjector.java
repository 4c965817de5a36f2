/*
 * Sets ReqServiceActivity's mBus field from an EventBus provider. Each injectMembers call does one
 * provider get, so whether repeated injections share a bus depends on that provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReqServiceActivity_MembersInjector
    implements MembersInjector<ReqServiceActivity> {
  private final Provider<EventBus> mBusProvider;

  public ReqServiceActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ReqServiceActivity> create(Provider<EventBus> mBusProvider) {
    return new ReqServiceActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ReqServiceActivity instance) {
    // A null instance fails at once with this message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
