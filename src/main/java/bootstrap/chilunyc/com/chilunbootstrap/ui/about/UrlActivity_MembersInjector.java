/*
 * Sets a UrlActivity's mBus field from an EventBus provider, calling the provider once per
 * injectMembers call. A null activity is rejected with a NullPointerException before any
 * assignment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UrlActivity_MembersInjector implements MembersInjector<UrlActivity> {
  private final Provider<EventBus> mBusProvider;

  public UrlActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<UrlActivity> create(Provider<EventBus> mBusProvider) {
    return new UrlActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(UrlActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mBus = mBusProvider.get();
  }
}
