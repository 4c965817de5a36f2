/*
 * Supplies the LoginPresenter interface to Dagger. get() takes a LoginPresenterImpl from its
 * provider and passes it through LoginModule.provideLoginPresenter. The constructor and create
 * only store the module and provider until get() is called.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginPresenterImpl> presenterProvider;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {
    // With Java assertions disabled these checks do nothing, and a null argument fails later when
    // get() uses it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginPresenter get() {
    // A null return from provideLoginPresenter is turned into a NullPointerException with this
    // message, so get() never yields null.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }
}
