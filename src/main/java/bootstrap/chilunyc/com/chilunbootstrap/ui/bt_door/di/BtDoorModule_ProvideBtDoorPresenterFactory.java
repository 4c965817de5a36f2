/*
 * Supplies the bt_door presenter to the dependency graph. Each get() takes a BtDoorPresenterImpl
 * from the injected provider and passes it to the module's provideBtDoorPresenter. A null result
 * is rejected with a NullPointerException. create only wraps the constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtDoorModule_ProvideBtDoorPresenterFactory implements Factory<BtDoorPresenter> {
  private final BtDoorModule module;
  private final Provider<BtDoorPresenterImpl> presenterProvider;

  public BtDoorModule_ProvideBtDoorPresenterFactory(
      BtDoorModule module, Provider<BtDoorPresenterImpl> presenterProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and first fails inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BtDoorPresenter get() {
    return Preconditions.checkNotNull(
        module.provideBtDoorPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BtDoorPresenter> create(
      BtDoorModule module, Provider<BtDoorPresenterImpl> presenterProvider) {
    return new BtDoorModule_ProvideBtDoorPresenterFactory(module, presenterProvider);
  }
}
