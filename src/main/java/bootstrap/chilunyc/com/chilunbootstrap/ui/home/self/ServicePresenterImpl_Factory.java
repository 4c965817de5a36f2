/*
 * Builds ServicePresenterImpl objects for Dagger. get() asks the providers for an EventBus and a
 * CommonApi and passes both to the constructor. It then applies the members injector to the new
 * presenter and returns it. Constructor arguments are set before injected fields, and each get()
 * call constructs a new presenter object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServicePresenterImpl_Factory implements Factory<ServicePresenterImpl> {
  private final MembersInjector<ServicePresenterImpl> servicePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public ServicePresenterImpl_Factory(MembersInjector<ServicePresenterImpl> servicePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
    // Plain Java asserts, so with assertions off a null collaborator is stored here and only fails
    // inside get().
    assert servicePresenterImplMembersInjector != null;
    this.servicePresenterImplMembersInjector = servicePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ServicePresenterImpl get() {
    // injectMembers hands back the same presenter it injected, so the returned object has both
    // constructor and field dependencies set.
    return MembersInjectors.injectMembers(servicePresenterImplMembersInjector, new ServicePresenterImpl(
        busProvider.get(),
        commonApiProvider.get()
    ));
  }

  public static Factory<ServicePresenterImpl> create(MembersInjector<ServicePresenterImpl> servicePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
    return new ServicePresenterImpl_Factory(servicePresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
