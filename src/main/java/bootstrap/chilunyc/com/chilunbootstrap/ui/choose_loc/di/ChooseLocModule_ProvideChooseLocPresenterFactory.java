/*
 * Produces the ChooseLocPresenter interface by taking a ChooseLocPresenterImpl from its provider
 * and passing it through ChooseLocModule.provideChooseLocPresenter. The component wraps this
 * factory in DoubleCheck, so it builds one presenter per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseLocModule_ProvideChooseLocPresenterFactory implements Factory<ChooseLocPresenter> {
  private final ChooseLocModule module;
  private final Provider<ChooseLocPresenterImpl> presenterProvider;

  public ChooseLocModule_ProvideChooseLocPresenterFactory(ChooseLocModule module, Provider<ChooseLocPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChooseLocPresenter get() {  
    // The module method receives the resolved implementation and decides what is returned; a null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChooseLocPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseLocPresenter> create(ChooseLocModule module, Provider<ChooseLocPresenterImpl> presenterProvider) {
      return new ChooseLocModule_ProvideChooseLocPresenterFactory(module, presenterProvider);
  }
}
