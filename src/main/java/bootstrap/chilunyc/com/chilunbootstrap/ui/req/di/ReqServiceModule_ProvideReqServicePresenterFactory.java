/*
 * Supplies a ReqServicePresenter by asking a provider for the concrete implementation and passing
 * it through the module's provideReqServicePresenter method. It serves as the per-call step that
 * the component wraps in a cache.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServicePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReqServiceModule_ProvideReqServicePresenterFactory implements Factory<ReqServicePresenter> {
  private final ReqServiceModule module;

  private final Provider<ReqServicePresenterImpl> presenterProvider;

  public ReqServiceModule_ProvideReqServicePresenterFactory(
      ReqServiceModule module, Provider<ReqServicePresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call first pulls an implementation from presenterProvider and then lets the module map it
   * to the interface type; a null result from the module throws NullPointerException with the
   * message below.
   */
  @Override
  public ReqServicePresenter get() {
    return Preconditions.checkNotNull(
        module.provideReqServicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReqServicePresenter> create(
      ReqServiceModule module, Provider<ReqServicePresenterImpl> presenterProvider) {
    return new ReqServiceModule_ProvideReqServicePresenterFactory(module, presenterProvider);
  }
}
