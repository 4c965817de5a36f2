/*
 * Adapts YijianModule.provideYijianPresenter into a Provider. Each get() pulls a
 * YijianPresenterImpl from the supplied provider and passes it through the module. A null result
 * raises a NullPointerException, so callers never receive null.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YijianModule_ProvideYijianPresenterFactory
    implements Factory<YijianPresenter> {
  private final YijianModule module;

  private final Provider<YijianPresenterImpl> presenterProvider;

  public YijianModule_ProvideYijianPresenterFactory(
      YijianModule module, Provider<YijianPresenterImpl> presenterProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise null arguments
    // pass through until get() runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public YijianPresenter get() {
    return Preconditions.checkNotNull(
        module.provideYijianPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YijianPresenter> create(
      YijianModule module, Provider<YijianPresenterImpl> presenterProvider) {
    return new YijianModule_ProvideYijianPresenterFactory(module, presenterProvider);
  }
}
