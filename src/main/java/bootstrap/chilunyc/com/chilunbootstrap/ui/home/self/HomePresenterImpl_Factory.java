/*
 * Builds HomePresenterImpl objects for Dagger. get() pulls an EventBus and a CommonApi from their
 * providers and passes them to the constructor. It then hands the new presenter to the members
 * injector for field injection and returns it. Constructor arguments are therefore in place before
 * any injected field is set, and each get() call constructs a new presenter object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  private final MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public HomePresenterImpl_Factory(MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
    // Each assert only fires with Java assertions on; without them a null collaborator is stored
    // and surfaces when get() calls it.
    assert homePresenterImplMembersInjector != null;
    this.homePresenterImplMembersInjector = homePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public HomePresenterImpl get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the caller receives
    // the presenter after both steps.
    return MembersInjectors.injectMembers(homePresenterImplMembersInjector, new HomePresenterImpl(
        busProvider.get(),
        commonApiProvider.get()
    ));
  }

  public static Factory<HomePresenterImpl> create(MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
    return new HomePresenterImpl_Factory(homePresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
