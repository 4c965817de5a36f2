/*
 * Builds ChooseLocPresenterImpl instances by passing an EventBus and a CommonApi to its
 * constructor and then running a members injector on the new object. DaggerChooseLocComponent
 * passes a no-op injector and wraps this factory in DoubleCheck, so each component creates the
 * presenter only once.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChooseLocPresenterImpl_Factory implements Factory<ChooseLocPresenterImpl> {
  private final MembersInjector<ChooseLocPresenterImpl> chooseLocPresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;
  private final Provider<CommonApi> commonApiProvider;

  /**
   * With assertions disabled, a null argument is stored and causes a failure only when get() is
   * called.
   */
  public ChooseLocPresenterImpl_Factory(MembersInjector<ChooseLocPresenterImpl> chooseLocPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {  
    assert chooseLocPresenterImplMembersInjector != null;
    this.chooseLocPresenterImplMembersInjector = chooseLocPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ChooseLocPresenterImpl get() {
    // Constructor arguments are resolved first, bus and then API, and field injection runs only on
    // the fully constructed object, which is then returned.
    return MembersInjectors.injectMembers(chooseLocPresenterImplMembersInjector, new ChooseLocPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<ChooseLocPresenterImpl> create(MembersInjector<ChooseLocPresenterImpl> chooseLocPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
      return new ChooseLocPresenterImpl_Factory(chooseLocPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
