/*
 * Fills the EventBus field of a SpcaceDetailActivity from a provider, so the activity's mBus is
 * set each time injectMembers runs on it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpcaceDetailActivity_MembersInjector implements MembersInjector<SpcaceDetailActivity> {
  private final Provider<EventBus> mBusProvider;

  public SpcaceDetailActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SpcaceDetailActivity> create(Provider<EventBus> mBusProvider) {
    return new SpcaceDetailActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SpcaceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; whether each call yields the same bus depends on the
    // provider passed in.
    instance.mBus = mBusProvider.get();
  }
}
