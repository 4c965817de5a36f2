/*
 * Fills the injected fields of a NewsDetailFragment. injectMembers takes an EventBus and a
 * Resources from the two providers stored at construction and writes them straight into the
 * fragment's mBus and mResources fields, so those fields must be reachable from this package.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewsDetailFragment_MembersInjector
        implements MembersInjector<NewsDetailFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public NewsDetailFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new NewsDetailFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
