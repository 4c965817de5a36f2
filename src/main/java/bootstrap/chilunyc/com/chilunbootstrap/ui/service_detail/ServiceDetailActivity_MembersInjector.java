/*
 * Sets the EventBus field of a ServiceDetailActivity from the provider it was created with.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceDetailActivity_MembersInjector implements MembersInjector<ServiceDetailActivity> {
  private final Provider<EventBus> mBusProvider;

  public ServiceDetailActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ServiceDetailActivity> create(Provider<EventBus> mBusProvider) {  
    return new ServiceDetailActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ServiceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so mBus must stay accessible from this package. A null instance
    // fails with NullPointerException before any assignment.
    instance.mBus = mBusProvider.get();
  }

}
