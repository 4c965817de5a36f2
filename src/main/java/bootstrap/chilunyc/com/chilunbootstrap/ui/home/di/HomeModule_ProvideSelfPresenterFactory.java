/*
 * Adapts HomeModule.provideSelfPresenter into a Factory for SelfPresenter. get asks the
 * SelfPresenterImpl provider for an instance and passes it to the module, whose result is
 * returned. Each get repeats both calls, so the single instance comes from the DoubleCheck wrapper
 * that DaggerHomeComponent puts around this factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSelfPresenterFactory
    implements Factory<SelfPresenter> {
  private final HomeModule module;

  private final Provider<SelfPresenterImpl> presenterProvider;

  public HomeModule_ProvideSelfPresenterFactory(
      HomeModule module, Provider<SelfPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelfPresenter get() {
    // A null from provideSelfPresenter throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.provideSelfPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerHomeComponent.initialize; it is equivalent to calling the
   * public constructor.
   */
  public static Factory<SelfPresenter> create(
      HomeModule module, Provider<SelfPresenterImpl> presenterProvider) {
    return new HomeModule_ProvideSelfPresenterFactory(module, presenterProvider);
  }
}
