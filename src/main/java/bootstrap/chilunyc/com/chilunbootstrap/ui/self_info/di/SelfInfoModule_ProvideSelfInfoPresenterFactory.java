/*
 * Adapts SelfInfoModule.provideSelfInfoPresenter into a Dagger Factory, turning a
 * SelfInfoPresenterImpl into the SelfInfoPresenter interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfInfoModule_ProvideSelfInfoPresenterFactory implements Factory<SelfInfoPresenter> {
  private final SelfInfoModule module;
  private final Provider<SelfInfoPresenterImpl> presenterProvider;

  public SelfInfoModule_ProvideSelfInfoPresenterFactory(SelfInfoModule module, Provider<SelfInfoPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public SelfInfoPresenter get() {  
    // Every get() pulls an implementation from presenterProvider, so any caching comes from that
    // provider, which is a DoubleCheck one in DaggerSelfInfoComponent. A null result from the
    // module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSelfInfoPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfInfoPresenter> create(SelfInfoModule module, Provider<SelfInfoPresenterImpl> presenterProvider) {  
    return new SelfInfoModule_ProvideSelfInfoPresenterFactory(module, presenterProvider);
  }
}
