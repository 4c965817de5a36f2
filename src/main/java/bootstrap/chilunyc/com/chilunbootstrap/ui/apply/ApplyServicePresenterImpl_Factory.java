/*
 * Creates ApplyServicePresenterImpl instances: get() asks busProvider for an EventBus, passes it
 * to the constructor, then runs the supplied members injector on the new object before returning
 * it. Every get() builds a new instance, and any caching is left to the caller, such as a
 * DoubleCheck wrapper.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApplyServicePresenterImpl_Factory implements Factory<ApplyServicePresenterImpl> {
  private final MembersInjector<ApplyServicePresenterImpl> applyServicePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public ApplyServicePresenterImpl_Factory(MembersInjector<ApplyServicePresenterImpl> applyServicePresenterImplMembersInjector, Provider<EventBus> busProvider) {  
    assert applyServicePresenterImplMembersInjector != null;
    this.applyServicePresenterImplMembersInjector = applyServicePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public ApplyServicePresenterImpl get() {  
    // With the no-op injector that DaggerApplyServiceComponent passes in, this step leaves the
    // object exactly as the constructor made it.
    return MembersInjectors.injectMembers(applyServicePresenterImplMembersInjector, new ApplyServicePresenterImpl(busProvider.get()));
  }

  public static Factory<ApplyServicePresenterImpl> create(MembersInjector<ApplyServicePresenterImpl> applyServicePresenterImplMembersInjector, Provider<EventBus> busProvider) {  
    return new ApplyServicePresenterImpl_Factory(applyServicePresenterImplMembersInjector, busProvider);
  }
}
