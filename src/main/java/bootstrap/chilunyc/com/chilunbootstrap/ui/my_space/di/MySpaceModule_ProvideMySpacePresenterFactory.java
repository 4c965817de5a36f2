/*
 * Adapts the module's provideMySpacePresenter method to a Factory: each get pulls a
 * MySpacePresenterImpl from presenterProvider and hands it to the module, which returns the
 * MySpacePresenter that callers receive.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpacePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpacePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySpaceModule_ProvideMySpacePresenterFactory implements Factory<MySpacePresenter> {
  private final MySpaceModule module;
  private final Provider<MySpacePresenterImpl> presenterProvider;

  public MySpaceModule_ProvideMySpacePresenterFactory(MySpaceModule module, Provider<MySpacePresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MySpacePresenter get() {  
    // A null result from the module throws NullPointerException here, so get never returns null;
    // caching is left to whoever wraps this factory, as the component does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideMySpacePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySpacePresenter> create(MySpaceModule module, Provider<MySpacePresenterImpl> presenterProvider) {  
    return new MySpaceModule_ProvideMySpacePresenterFactory(module, presenterProvider);
  }
}
