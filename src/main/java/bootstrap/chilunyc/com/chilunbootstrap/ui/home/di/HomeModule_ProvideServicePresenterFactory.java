/*
 * Supplies the ServicePresenter interface to Dagger. get() takes a ServicePresenterImpl from the
 * provider and passes it through HomeModule.provideServicePresenter. The constructor and create
 * only store the module and provider, so nothing is built until get() runs.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServicePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideServicePresenterFactory
    implements Factory<ServicePresenter> {
  private final HomeModule module;

  private final Provider<ServicePresenterImpl> presenterProvider;

  public HomeModule_ProvideServicePresenterFactory(
      HomeModule module, Provider<ServicePresenterImpl> presenterProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null argument is stored
    // and only fails once get() uses it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ServicePresenter get() {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so get() never hands back null.
    return Preconditions.checkNotNull(
        module.provideServicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServicePresenter> create(
      HomeModule module, Provider<ServicePresenterImpl> presenterProvider) {
    return new HomeModule_ProvideServicePresenterFactory(module, presenterProvider);
  }
}
