/*
 * Gives a SelfInfoActivity its event bus by reading from a provider each time members are
 * injected.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelfInfoActivity_MembersInjector implements MembersInjector<SelfInfoActivity> {
  private final Provider<EventBus> mBusProvider;

  public SelfInfoActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SelfInfoActivity> create(Provider<EventBus> mBusProvider) {
    return new SelfInfoActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SelfInfoActivity instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is fetched anew at every injection, so whether activities share one bus depends on
    // the provider passed in.
    instance.mBus = mBusProvider.get();
  }
}
