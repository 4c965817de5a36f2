/*
 * Builds MyOrdersPresenterImpl instances. Each get call pulls an EventBus and a CommonApi from
 * their providers, passes them to the constructor, then runs the supplied members injector on the
 * new object before returning it. Nothing is cached here, so every call yields a fresh presenter
 * unless the caller wraps this factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyOrdersPresenterImpl_Factory implements Factory<MyOrdersPresenterImpl> {
  private final MembersInjector<MyOrdersPresenterImpl> myOrdersPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public MyOrdersPresenterImpl_Factory(
      MembersInjector<MyOrdersPresenterImpl> myOrdersPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {  
    assert myOrdersPresenterImplMembersInjector != null;
    this.myOrdersPresenterImplMembersInjector = myOrdersPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public MyOrdersPresenterImpl get() {  
    // Constructor injection comes first and member injection second, so any injected fields are
    // set after the constructor has run. The component below passes a no-op injector.
    return MembersInjectors.injectMembers(
        myOrdersPresenterImplMembersInjector,
        new MyOrdersPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<MyOrdersPresenterImpl> create(
      MembersInjector<MyOrdersPresenterImpl> myOrdersPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {  
    return new MyOrdersPresenterImpl_Factory(
        myOrdersPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
