/*
 * Adapts the module's provideAboutXkPresenter method into a provider of the AboutXkPresenter
 * interface: it takes a concrete presenter from another provider and hands it to the module, which
 * decides what to return.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutXkModule_ProvideAboutXkPresenterFactory implements Factory<AboutXkPresenter> {
  /**
   * Module instance whose provides method is called on every get.
   */
  private final AboutXkModule module;
  private final Provider<AboutXkPresenterImpl> presenterProvider;

  public AboutXkModule_ProvideAboutXkPresenterFactory(AboutXkModule module, Provider<AboutXkPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutXkPresenter get() {  
    // A null result from the module raises a NullPointerException with this message instead of
    // being passed on to callers.
    return Preconditions.checkNotNull(module.provideAboutXkPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutXkPresenter> create(AboutXkModule module, Provider<AboutXkPresenterImpl> presenterProvider) {  
    return new AboutXkModule_ProvideAboutXkPresenterFactory(module, presenterProvider);
  }

}
