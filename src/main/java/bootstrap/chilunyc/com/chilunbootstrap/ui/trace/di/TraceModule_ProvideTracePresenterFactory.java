/*
 * Supplies a TracePresenter by taking a TracePresenterImpl from presenterProvider and passing it
 * to the module's provideTracePresenter method. Each get call runs both the provider and the
 * module method again, so any reuse comes from the providers wrapped around it. A null result from
 * the module throws NullPointerException.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TracePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TracePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TraceModule_ProvideTracePresenterFactory implements Factory<TracePresenter> {
  private final TraceModule module;

  private final Provider<TracePresenterImpl> presenterProvider;

  public TraceModule_ProvideTracePresenterFactory(
      TraceModule module, Provider<TracePresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TracePresenter get() {
    // The provider runs first and its result is passed in, so the module method only chooses what
    // to expose as the TracePresenter.
    return Preconditions.checkNotNull(
        module.provideTracePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TracePresenter> create(
      TraceModule module, Provider<TracePresenterImpl> presenterProvider) {
    return new TraceModule_ProvideTracePresenterFactory(module, presenterProvider);
  }
}
