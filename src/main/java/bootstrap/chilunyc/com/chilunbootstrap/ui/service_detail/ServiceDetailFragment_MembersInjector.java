/*
 * Fills the EventBus and Resources fields of a ServiceDetailFragment from the two providers it was
 * created with.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceDetailFragment_MembersInjector implements MembersInjector<ServiceDetailFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public ServiceDetailFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<ServiceDetailFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    return new ServiceDetailFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(ServiceDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance has already thrown NullPointerException above. Both fields are assigned
    // directly, so they must stay accessible from this package, and each call invokes both
    // providers' get() again.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

}
