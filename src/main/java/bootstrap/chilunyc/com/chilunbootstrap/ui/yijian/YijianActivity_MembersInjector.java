/*
 * Sets the activity's bus field from a provider given at construction. A null activity is
 * rejected, and each injectMembers call asks the provider again, so sharing one bus depends on the
 * provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class YijianActivity_MembersInjector
    implements MembersInjector<YijianActivity> {
  private final Provider<EventBus> mBusProvider;

  public YijianActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<YijianActivity> create(Provider<EventBus> mBusProvider) {
    return new YijianActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(YijianActivity instance) {
    // The null check comes before the provider is touched, so a bad call never consumes a bus
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
