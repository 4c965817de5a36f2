/*
 * Supplies the SpacePresenter interface to Dagger. get() asks the provider for a
 * SpacePresenterImpl and passes it through HomeModule.provideSpacePresenter. The constructor and
 * create only keep the two arguments, and all work waits until get() is called.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpacePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpacePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSpacePresenterFactory
    implements Factory<SpacePresenter> {
  private final HomeModule module;

  private final Provider<SpacePresenterImpl> presenterProvider;

  public HomeModule_ProvideSpacePresenterFactory(
      HomeModule module, Provider<SpacePresenterImpl> presenterProvider) {
    // These checks are plain Java asserts. With assertions disabled, a null module or provider is
    // accepted here and fails later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpacePresenter get() {
    // A null return from provideSpacePresenter becomes a NullPointerException carrying this
    // message instead of a null presenter.
    return Preconditions.checkNotNull(
        module.provideSpacePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpacePresenter> create(
      HomeModule module, Provider<SpacePresenterImpl> presenterProvider) {
    return new HomeModule_ProvideSpacePresenterFactory(module, presenterProvider);
  }
}
