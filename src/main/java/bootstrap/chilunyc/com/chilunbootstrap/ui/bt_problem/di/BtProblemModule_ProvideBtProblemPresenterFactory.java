/*
 * Supplies the bt_problem presenter to the graph. Each get() obtains a BtProblemPresenterImpl from
 * the provider, passes it through the module's provideBtProblemPresenter, and turns a null result
 * into a NullPointerException. create is a thin wrapper over the constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtProblemModule_ProvideBtProblemPresenterFactory
    implements Factory<BtProblemPresenter> {
  private final BtProblemModule module;
  private final Provider<BtProblemPresenterImpl> presenterProvider;

  public BtProblemModule_ProvideBtProblemPresenterFactory(
      BtProblemModule module, Provider<BtProblemPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BtProblemPresenter get() {
    // The impl is fetched first and then handed to the module. Whether it is a fresh or a shared
    // instance depends on the provider passed in; DaggerBtProblemComponent passes a cached one.
    return Preconditions.checkNotNull(
        module.provideBtProblemPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BtProblemPresenter> create(
      BtProblemModule module, Provider<BtProblemPresenterImpl> presenterProvider) {
    return new BtProblemModule_ProvideBtProblemPresenterFactory(module, presenterProvider);
  }
}
