/*
 * Adapts FixModule.provideFixPresenter into a Factory for FixPresenter. Each get pulls a
 * FixPresenterImpl from the given provider, hands it to the module and returns what the module
 * gives back. Caching comes from the caller; DaggerFixComponent wraps this factory in DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixModule_ProvideFixPresenterFactory implements Factory<FixPresenter> {
  private final FixModule module;
  private final Provider<FixPresenterImpl> presenterProvider;

  public FixModule_ProvideFixPresenterFactory(FixModule module, Provider<FixPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FixPresenter get() {  
    // A null result from the module throws NullPointerException with this message, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideFixPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FixPresenter> create(FixModule module, Provider<FixPresenterImpl> presenterProvider) {  
    return new FixModule_ProvideFixPresenterFactory(module, presenterProvider);
  }
}
