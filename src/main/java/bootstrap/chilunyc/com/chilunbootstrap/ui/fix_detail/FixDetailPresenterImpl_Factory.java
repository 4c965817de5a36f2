/*
 * Builds FixDetailPresenterImpl through constructor injection. Each get pulls an EventBus and a
 * CommonApi from the providers, constructs a new presenter and passes it through the
 * MembersInjector for any field injection. The factory keeps no instance itself, so whoever holds
 * it decides whether presenters are shared, for example by wrapping it in a caching provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FixDetailPresenterImpl_Factory implements Factory<FixDetailPresenterImpl> {
  /**
   * Applied to every new presenter right after construction, before get returns it.
   */
  private final MembersInjector<FixDetailPresenterImpl> fixDetailPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public FixDetailPresenterImpl_Factory(MembersInjector<FixDetailPresenterImpl> fixDetailPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  
    assert fixDetailPresenterImplMembersInjector != null;
    this.fixDetailPresenterImplMembersInjector = fixDetailPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public FixDetailPresenterImpl get() {  
    // The providers are called in argument order, bus first and then api, and each call to get
    // makes a fresh presenter.
    return MembersInjectors.injectMembers(fixDetailPresenterImplMembersInjector, new FixDetailPresenterImpl(
        busProvider.get(), 
        commonApiProvider.get()
    ));
  }

  /**
   * Takes the same three arguments as the constructor and only forwards them to it.
   */
  public static Factory<FixDetailPresenterImpl> create(MembersInjector<FixDetailPresenterImpl> fixDetailPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  
      return new FixDetailPresenterImpl_Factory(fixDetailPresenterImplMembersInjector, busProvider, commonApiProvider);
  }

}
