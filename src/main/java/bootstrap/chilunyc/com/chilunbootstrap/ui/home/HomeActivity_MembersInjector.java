/*
 * Dagger injector for HomeActivity. It writes the mBus field directly from the bus provider, so
 * that field cannot be private.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<EventBus> mBusProvider;

  public HomeActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<EventBus> mBusProvider) {
    return new HomeActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection. With the component's memoised provider, each activity
    // receives the same bus.
    instance.mBus = mBusProvider.get();
  }
}
