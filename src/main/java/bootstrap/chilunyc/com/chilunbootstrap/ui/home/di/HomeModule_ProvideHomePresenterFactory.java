/*
 * Turns HomeModule.provideHomePresenter into a Factory for HomePresenter: get obtains a
 * HomePresenterImpl from the provider and passes it to the module. No caching happens here;
 * DaggerHomeComponent wraps this factory in DoubleCheck so the module method runs once per
 * component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.HomePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory
    implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomePresenterImpl> presenterProvider;

  public HomeModule_ProvideHomePresenterFactory(
      HomeModule module, Provider<HomePresenterImpl> presenterProvider) {
    // These asserts only fire with -ea; create passes its arguments straight through.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomePresenter get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(
      HomeModule module, Provider<HomePresenterImpl> presenterProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, presenterProvider);
  }
}
