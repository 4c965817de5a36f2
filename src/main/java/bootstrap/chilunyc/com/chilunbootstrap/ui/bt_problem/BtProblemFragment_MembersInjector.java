/*
 * Fills a BtProblemFragment's mBus and mResources fields from the two providers given at
 * construction. injectMembers throws NullPointerException for a null fragment and requests fresh
 * values from both providers on each call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BtProblemFragment_MembersInjector implements MembersInjector<BtProblemFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public BtProblemFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<BtProblemFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new BtProblemFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(BtProblemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is fetched and assigned before resources. If either provider throws, mResources is
    // left unset.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
