/*
 * Adapts FixDetailModule.provideFixDetailPresenter into a Factory. get first obtains a
 * FixDetailPresenterImpl from the given provider, passes it to the module, and returns the
 * module's result as the FixDetailPresenter. The factory does not cache; DaggerFixDetailComponent
 * wraps it in DoubleCheck for that.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixDetailModule_ProvideFixDetailPresenterFactory
    implements Factory<FixDetailPresenter> {
  private final FixDetailModule module;

  private final Provider<FixDetailPresenterImpl> presenterProvider;

  public FixDetailModule_ProvideFixDetailPresenterFactory(
      FixDetailModule module, Provider<FixDetailPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FixDetailPresenter get() {
    // A null from the module throws NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(
        module.provideFixDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FixDetailPresenter> create(
      FixDetailModule module, Provider<FixDetailPresenterImpl> presenterProvider) {
    return new FixDetailModule_ProvideFixDetailPresenterFactory(module, presenterProvider);
  }
}
