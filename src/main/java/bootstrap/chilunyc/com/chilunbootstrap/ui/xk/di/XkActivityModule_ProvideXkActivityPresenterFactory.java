/*
 * Adapts XkActivityModule's provideXkActivityPresenter method to a Factory. Each get takes an
 * XkActivityPresenterImpl from the provider, hands it to the module, and returns the result typed
 * as the XkActivityPresenter interface. A null return from the module is turned into a
 * NullPointerException, so callers never receive null.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XkActivityModule_ProvideXkActivityPresenterFactory implements Factory<XkActivityPresenter> {
  private final XkActivityModule module;
  private final Provider<XkActivityPresenterImpl> presenterProvider;

  public XkActivityModule_ProvideXkActivityPresenterFactory(XkActivityModule module,
      Provider<XkActivityPresenterImpl> presenterProvider)  {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public XkActivityPresenter get() {
    // Whether the implementation passed in is new on each call depends on presenterProvider. In
    // DaggerXkActivityComponent that provider is a DoubleCheck, so the same instance is passed
    // every time.
    return Preconditions.checkNotNull(
        module.provideXkActivityPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XkActivityPresenter> create(XkActivityModule module, Provider<XkActivityPresenterImpl> presenterProvider) {
    return new XkActivityModule_ProvideXkActivityPresenterFactory(module, presenterProvider);
  }
}
