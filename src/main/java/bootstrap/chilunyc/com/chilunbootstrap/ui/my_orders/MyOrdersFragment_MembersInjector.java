/*
 * Fills two fields of a MyOrdersFragment, the event bus and the Android Resources, each from its
 * own provider. The provider pair is fixed at construction, and both providers are queried anew on
 * every injectMembers call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public MyOrdersFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    return new MyOrdersFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is assigned before the resources, so if the second provider throws, the fragment is
    // left with only mBus set.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
