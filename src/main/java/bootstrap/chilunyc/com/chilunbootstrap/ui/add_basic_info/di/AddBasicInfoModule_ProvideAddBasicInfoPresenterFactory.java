/*
 * Adapts the module's presenter-providing method to a Provider: get() pulls an implementation from
 * presenterProvider, passes it to AddBasicInfoModule.provideAddBasicInfoPresenter, and rejects a
 * null result. The component builds it once through create() and can then call get() any number of
 * times.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBasicInfoModule_ProvideAddBasicInfoPresenterFactory implements Factory<AddBasicInfoPresenter> {
  private final AddBasicInfoModule module;

  private final Provider<AddBasicInfoPresenterImpl> presenterProvider;

  public AddBasicInfoModule_ProvideAddBasicInfoPresenterFactory(AddBasicInfoModule module, Provider<AddBasicInfoPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public AddBasicInfoPresenter get() {  
    // A null from the module method raises NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        module.provideAddBasicInfoPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBasicInfoPresenter> create(AddBasicInfoModule module, Provider<AddBasicInfoPresenterImpl> presenterProvider) {  
    return new AddBasicInfoModule_ProvideAddBasicInfoPresenterFactory(module, presenterProvider);
  }
}
