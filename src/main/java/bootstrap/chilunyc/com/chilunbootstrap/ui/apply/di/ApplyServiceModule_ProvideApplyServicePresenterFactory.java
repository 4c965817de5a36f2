/*
 * Turns the module's provideApplyServicePresenter method into a Provider of the
 * ApplyServicePresenter interface: get() takes an implementation from presenterProvider, hands it
 * to the module, and returns the module's result after a null check. It keeps no state besides the
 * two references given to create().
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServicePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyServiceModule_ProvideApplyServicePresenterFactory implements Factory<ApplyServicePresenter> {
  private final ApplyServiceModule module;

  private final Provider<ApplyServicePresenterImpl> presenterProvider;

  public ApplyServiceModule_ProvideApplyServicePresenterFactory(ApplyServiceModule module, Provider<ApplyServicePresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public ApplyServicePresenter get() {  
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApplyServicePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyServicePresenter> create(ApplyServiceModule module, Provider<ApplyServicePresenterImpl> presenterProvider) {  
    return new ApplyServiceModule_ProvideApplyServicePresenterFactory(module, presenterProvider);
  }
}
