/*
 * Adapts ServiceDetailModule's provider method to a Factory. Each get() takes a
 * ServiceDetailPresenterImpl from the supplied provider, passes it to
 * provideServiceDetailPresenter and returns the result as the ServiceDetailPresenter interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>{@link ServiceDetailModule}提供mvp
 */
public final class ServiceDetailModule_ProvideServiceDetailPresenterFactory implements Factory<ServiceDetailPresenter> {
  private final ServiceDetailModule module;

  private final Provider<ServiceDetailPresenterImpl> presenterProvider;

  public ServiceDetailModule_ProvideServiceDetailPresenterFactory(
      ServiceDetailModule module, Provider<ServiceDetailPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ServiceDetailPresenter get() {
    // There is no caching here: each get() calls the module again, so a caller that wants one
    // instance wraps this factory, as DaggerServiceDetailComponent does with DoubleCheck. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideServiceDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceDetailPresenter> create(
      ServiceDetailModule module, Provider<ServiceDetailPresenterImpl> presenterProvider) {
    return new ServiceDetailModule_ProvideServiceDetailPresenterFactory(module, presenterProvider);
  }
}
