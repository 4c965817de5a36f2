/*
 * Fills an AboutFragment's mBus and mResources fields from two providers. Each injectMembers call
 * pulls a new value from each provider. A null fragment is rejected with a NullPointerException,
 * and the constructor's null checks only run when Java assertions are enabled.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public AboutFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new AboutFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The bus is assigned before the resources, so if the first provider throws, neither field
    // changes.
    instance.mBus = mBusProvider.get();

    instance.mResources = mResourcesProvider.get();
  }
}
