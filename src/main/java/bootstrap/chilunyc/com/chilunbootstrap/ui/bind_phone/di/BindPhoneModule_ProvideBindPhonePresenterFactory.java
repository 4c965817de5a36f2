/*
 * Adapts BindPhoneModule's provideBindPhonePresenter method to a Factory: each get() pulls a
 * BindPhonePresenterImpl from presenterProvider, passes it to the module, and returns the module's
 * result typed as the BindPhonePresenter interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhonePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BindPhoneModule_ProvideBindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private final BindPhoneModule module;

  private final Provider<BindPhonePresenterImpl> presenterProvider;

  public BindPhoneModule_ProvideBindPhonePresenterFactory(
      BindPhoneModule module,
      Provider<BindPhonePresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BindPhonePresenter get() {  
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of letting a null reach a caller that expects a presenter.
    return Preconditions.checkNotNull(
        module.provideBindPhonePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhonePresenter> create(
      BindPhoneModule module,
      Provider<BindPhonePresenterImpl> presenterProvider) {  
    return new BindPhoneModule_ProvideBindPhonePresenterFactory(module, presenterProvider);
  }
}
