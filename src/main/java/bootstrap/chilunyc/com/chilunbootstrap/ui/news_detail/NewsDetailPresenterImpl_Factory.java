/*
 * Builds NewsDetailPresenterImpl objects in two steps: the constructor receives an EventBus from
 * busProvider, then the stored members injector handles the new object. Nothing is cached here, so
 * each get call makes a fresh presenter, and any caching is left to whatever wraps this factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewsDetailPresenterImpl_Factory
    implements Factory<NewsDetailPresenterImpl> {
  private final MembersInjector<NewsDetailPresenterImpl> newsDetailPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public NewsDetailPresenterImpl_Factory(
      MembersInjector<NewsDetailPresenterImpl> newsDetailPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert newsDetailPresenterImplMembersInjector != null;
    this.newsDetailPresenterImplMembersInjector = newsDetailPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public NewsDetailPresenterImpl get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so construction always finishes before any field is set.
    return MembersInjectors.injectMembers(
        newsDetailPresenterImplMembersInjector,
        new NewsDetailPresenterImpl(busProvider.get()));
  }

  public static Factory<NewsDetailPresenterImpl> create(
      MembersInjector<NewsDetailPresenterImpl> newsDetailPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new NewsDetailPresenterImpl_Factory(newsDetailPresenterImplMembersInjector, busProvider);
  }
}
