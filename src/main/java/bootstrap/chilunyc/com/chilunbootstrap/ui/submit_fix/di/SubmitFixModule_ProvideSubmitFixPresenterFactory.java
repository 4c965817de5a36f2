/*
 * Produces the SubmitFixPresenter by passing the implementation from its provider to the module's
 * provideSubmitFixPresenter method and returning the result. Each get asks the provider and the
 * module again. In DaggerSubmitFixComponent both layers are wrapped in DoubleCheck, so there this
 * runs once per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitFixModule_ProvideSubmitFixPresenterFactory implements Factory<SubmitFixPresenter> {
  private final SubmitFixModule module;

  private final Provider<SubmitFixPresenterImpl> presenterProvider;

  public SubmitFixModule_ProvideSubmitFixPresenterFactory(
      SubmitFixModule module, Provider<SubmitFixPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmitFixPresenter get() {
    // A null result from the module method becomes a NullPointerException carrying this message,
    // so the null surfaces at this call rather than wherever the presenter is later used.
    return Preconditions.checkNotNull(
        module.provideSubmitFixPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitFixPresenter> create(
      SubmitFixModule module, Provider<SubmitFixPresenterImpl> presenterProvider) {
    return new SubmitFixModule_ProvideSubmitFixPresenterFactory(module, presenterProvider);
  }
}
