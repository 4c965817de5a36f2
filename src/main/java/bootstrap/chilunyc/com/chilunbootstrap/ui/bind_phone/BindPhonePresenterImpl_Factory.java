/*
 * Builds a BindPhonePresenterImpl by passing the bus from busProvider to its constructor, then
 * hands the new object to the members injector before returning it. Each get() makes a new
 * instance; any caching comes from a wrapper, as DoubleCheck provides in DaggerBindPhoneComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public final class BindPhonePresenterImpl_Factory implements Factory<BindPhonePresenterImpl> {
  private final MembersInjector<BindPhonePresenterImpl> bindPhonePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;  

  public BindPhonePresenterImpl_Factory(
      MembersInjector<BindPhonePresenterImpl> bindPhonePresenterImplMembersInjector,
      Provider<EventBus> busProvider) {  
    assert bindPhonePresenterImplMembersInjector != null;
    this.bindPhonePresenterImplMembersInjector = bindPhonePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public BindPhonePresenterImpl get() {  
    // Constructor injection finishes before any field injection, so the bus is in place first; the
    // component passes a no-op injector here, leaving the constructed object unchanged.
    return MembersInjectors.injectMembers(
        bindPhonePresenterImplMembersInjector, new BindPhonePresenterImpl(busProvider.get()));
  }

  public static Factory<BindPhonePresenterImpl> create(
      MembersInjector<BindPhonePresenterImpl> bindPhonePresenterImplMembersInjector,
      Provider<EventBus> busProvider) {  
    return new BindPhonePresenterImpl_Factory(bindPhonePresenterImplMembersInjector, busProvider);
  }
}
