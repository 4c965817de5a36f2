/*
 * Adapts the module's presenter-providing method into a Factory. Each get obtains a
 * MyOrdersPresenterImpl from the given provider, hands it to module.provideMyOrdersPresenter, and
 * returns the result typed as the MyOrdersPresenter interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrdersModule_ProvideMyOrdersPresenterFactory implements Factory<MyOrdersPresenter> {
  private final MyOrdersModule module;

  private final Provider<MyOrdersPresenterImpl> presenterProvider;

  public MyOrdersModule_ProvideMyOrdersPresenterFactory(
      MyOrdersModule module, Provider<MyOrdersPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyOrdersPresenter get() {  
    // Any caching comes from the wrapped provider or from a wrapper around this factory. A null
    // from the module method is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideMyOrdersPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrdersPresenter> create(
      MyOrdersModule module, Provider<MyOrdersPresenterImpl> presenterProvider) {  
    return new MyOrdersModule_ProvideMyOrdersPresenterFactory(module, presenterProvider);
  }
}
