/*
 * Sets SplashActivity's mBus field from the EventBus provider whenever Dagger injects an activity;
 * create makes one injector around a given provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EventBus> mBusProvider;

  public SplashActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<EventBus> mBusProvider) {
    return new SplashActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fails at once on null rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Calls the provider on every injection; whether activities share one bus depends on the
    // provider.
    instance.mBus = mBusProvider.get();
  }
}
