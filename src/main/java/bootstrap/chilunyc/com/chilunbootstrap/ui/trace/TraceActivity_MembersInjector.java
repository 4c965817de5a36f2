/*
 * Sets TraceActivity's mBus field from an EventBus provider. create wraps the constructor.
 * injectMembers throws NullPointerException for a null activity, then asks the provider for a
 * value on every call, so whether activities share one bus depends on that provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TraceActivity_MembersInjector implements MembersInjector<TraceActivity> {
  private final Provider<EventBus> mBusProvider;

  public TraceActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<TraceActivity> create(Provider<EventBus> mBusProvider) {
    return new TraceActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(TraceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
