/*
 * Sets NewsDetailActivity's only injected field, its EventBus, from the stored provider each time
 * injectMembers runs.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<EventBus> mBusProvider;

  public NewsDetailActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(Provider<EventBus> mBusProvider) {
    return new NewsDetailActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
