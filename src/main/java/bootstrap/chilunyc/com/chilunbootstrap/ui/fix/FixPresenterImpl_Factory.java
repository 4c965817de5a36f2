/*
 * Builds FixPresenterImpl instances through constructor injection. Each get call pulls an EventBus
 * and a CommonApi from their providers, constructs the presenter and then hands it to a
 * MembersInjector for any field injection. The factory caches nothing itself; DaggerFixComponent
 * wraps it in DoubleCheck so that each component makes only one presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FixPresenterImpl_Factory implements Factory<FixPresenterImpl> {
  /**
   * Runs after the constructor on every new instance; DaggerFixComponent passes
   * MembersInjectors.noOp(), so there the presenter is returned as constructed.
   */
  private final MembersInjector<FixPresenterImpl> fixPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public FixPresenterImpl_Factory(MembersInjector<FixPresenterImpl> fixPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  
    assert fixPresenterImplMembersInjector != null;
    this.fixPresenterImplMembersInjector = fixPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public FixPresenterImpl get() {  
    // The bus is requested before the api because Java evaluates arguments left to right, so a
    // failing bus provider stops the call before the CommonApi provider is reached.
    return MembersInjectors.injectMembers(fixPresenterImplMembersInjector, new FixPresenterImpl(
        busProvider.get(), 
        commonApiProvider.get()
    ));
  }

  public static Factory<FixPresenterImpl> create(MembersInjector<FixPresenterImpl> fixPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  
      return new FixPresenterImpl_Factory(fixPresenterImplMembersInjector, busProvider, commonApiProvider);
  }

}
