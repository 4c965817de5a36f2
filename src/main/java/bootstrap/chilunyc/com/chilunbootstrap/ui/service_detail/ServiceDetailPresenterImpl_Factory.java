/*
 * Creates ServiceDetailPresenterImpl objects. get() builds a new instance from the current
 * EventBus and CommonApi values, then runs the supplied members injector on it before returning
 * it. Any caching has to come from a wrapper around this factory, because nothing here keeps an
 * instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceDetailPresenterImpl_Factory implements Factory<ServiceDetailPresenterImpl> {
  private final MembersInjector<ServiceDetailPresenterImpl> serviceDetailPresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;
  private final Provider<CommonApi> commonApiProvider;

  public ServiceDetailPresenterImpl_Factory(MembersInjector<ServiceDetailPresenterImpl> serviceDetailPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside get().
    assert serviceDetailPresenterImplMembersInjector != null;
    this.serviceDetailPresenterImplMembersInjector = serviceDetailPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override 
  public ServiceDetailPresenterImpl get() {  
    // Both constructor values are fetched before members injection runs, so the injector always
    // works on a fully constructed presenter. With a no-op injector, the new object is returned
    // unchanged.
    return MembersInjectors.injectMembers(serviceDetailPresenterImplMembersInjector, new ServiceDetailPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<ServiceDetailPresenterImpl> create(MembersInjector<ServiceDetailPresenterImpl> serviceDetailPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  
    return new ServiceDetailPresenterImpl_Factory(serviceDetailPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
