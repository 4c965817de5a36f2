/*
 * Adapts NewsDetailModule's provider method to a Factory. Each get takes a NewsDetailPresenterImpl
 * from presenterProvider, passes it to module.provideNewsDetailPresenter, and returns the result
 * typed as the NewsDetailPresenter interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideNewsDetailPresenterFactory
    implements Factory<NewsDetailPresenter> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailPresenterImpl> presenterProvider;

  public NewsDetailModule_ProvideNewsDetailPresenterFactory(
      NewsDetailModule module, Provider<NewsDetailPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // A null from the module method throws NullPointerException with this message. The impl is
    // fetched on each call, so any reuse comes from presenterProvider, such as the DoubleCheck
    // wrapper in the component.
    return Preconditions.checkNotNull(
        module.provideNewsDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsDetailPresenter> create(
      NewsDetailModule module, Provider<NewsDetailPresenterImpl> presenterProvider) {
    return new NewsDetailModule_ProvideNewsDetailPresenterFactory(module, presenterProvider);
  }
}
