/*
 * Supplies SplashPresenter on each get call. It asks the provider for a SplashPresenterImpl and
 * passes that to SplashModule.provideSplashPresenter. A null result throws NullPointerException
 * with the given message instead of reaching the caller.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;
  private final Provider<SplashPresenterImpl> presenterProvider;

  public SplashModule_ProvideSplashPresenterFactory(SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashPresenter get() {  
    // Nothing is cached, so each get goes through both the provider and the module again.
    return Preconditions.checkNotNull(module.provideSplashPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {  
    return new SplashModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

}
