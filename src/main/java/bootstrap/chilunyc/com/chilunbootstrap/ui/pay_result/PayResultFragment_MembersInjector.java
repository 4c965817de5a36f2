/*
 * Fills PayResultFragment's mBus and mResources fields from two providers, and rejects a null
 * fragment with NullPointerException before any provider is called. Each injection asks both
 * providers again, so any caching is up to the providers themselves.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PayResultFragment_MembersInjector implements MembersInjector<PayResultFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public PayResultFragment_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<PayResultFragment> create(Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {
    return new PayResultFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(PayResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is assigned first; if the bus provider throws, mResources is left unset.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
