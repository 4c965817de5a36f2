/*
 * Adapts AboutModule's provideAboutPresenter method into a provider of the AboutPresenter
 * interface. Each get call takes an AboutPresenterImpl from the given provider and lets the module
 * turn it into an AboutPresenter. If the module returns null, a NullPointerException with a fixed
 * message is thrown. Whether results are cached depends only on the providers wrapped around this
 * factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.about.AboutPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutPresenterFactory implements Factory<AboutPresenter> {
  private final AboutModule module;

  private final Provider<AboutPresenterImpl> presenterProvider;

  public AboutModule_ProvideAboutPresenterFactory(
      AboutModule module, Provider<AboutPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutPresenter> create(
      AboutModule module, Provider<AboutPresenterImpl> presenterProvider) {
    return new AboutModule_ProvideAboutPresenterFactory(module, presenterProvider);
  }
}
