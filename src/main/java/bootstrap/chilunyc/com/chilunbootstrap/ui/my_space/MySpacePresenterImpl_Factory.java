/*
 * Builds MySpacePresenterImpl instances: get constructs one from an EventBus and a CommonApi taken
 * from the two providers, then passes it through a members injector before returning it. Nothing
 * is cached here, so each get call yields a new presenter unless the caller wraps this factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MySpacePresenterImpl_Factory implements Factory<MySpacePresenterImpl> {
  private final MembersInjector<MySpacePresenterImpl> mySpacePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public MySpacePresenterImpl_Factory(
      MembersInjector<MySpacePresenterImpl> mySpacePresenterImplMembersInjector, 
      Provider<EventBus> busProvider, 
      Provider<CommonApi> commonApiProvider) {  
    assert mySpacePresenterImplMembersInjector != null;
    this.mySpacePresenterImplMembersInjector = mySpacePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public MySpacePresenterImpl get() {  
    // Constructor arguments are supplied first and any field injection runs afterwards;
    // injectMembers returns the instance it was given, so with the no-op injector the component
    // passes in, the result is simply the new presenter.
    return MembersInjectors
        .injectMembers(
            mySpacePresenterImplMembersInjector,
            new MySpacePresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<MySpacePresenterImpl> create(
      MembersInjector<MySpacePresenterImpl> mySpacePresenterImplMembersInjector, 
      Provider<EventBus> busProvider, 
      Provider<CommonApi> commonApiProvider) {  
    return new MySpacePresenterImpl_Factory(
        mySpacePresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
