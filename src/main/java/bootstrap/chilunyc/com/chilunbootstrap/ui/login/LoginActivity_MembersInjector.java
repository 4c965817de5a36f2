/*
 * Sets the mBus and mResources fields of a LoginActivity from two providers given at construction.
 * Each injectMembers call queries both providers again, so whether activities share instances
 * depends on those providers.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public LoginActivity_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // on injection.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new LoginActivity_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
