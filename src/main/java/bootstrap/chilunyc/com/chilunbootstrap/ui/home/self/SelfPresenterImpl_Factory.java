/*
 * Builds SelfPresenterImpl objects for Dagger. get() takes an EventBus and a UserApi from their
 * providers and constructs the presenter with them. It then runs the members injector on the new
 * object and returns it. Constructor dependencies are set before any injected fields, and every
 * get() call creates a fresh presenter object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self;

import bootstrap.chilunyc.com.model.user.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelfPresenterImpl_Factory implements Factory<SelfPresenterImpl> {
  private final MembersInjector<SelfPresenterImpl> selfPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<UserApi> userApiProvider;

  public SelfPresenterImpl_Factory(MembersInjector<SelfPresenterImpl> selfPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<UserApi> userApiProvider) {
    // These asserts only run with Java assertions enabled; otherwise a null argument is kept and
    // fails once get() uses it.
    assert selfPresenterImplMembersInjector != null;
    this.selfPresenterImplMembersInjector = selfPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public SelfPresenterImpl get() {
    // The bus goes first and the api second, matching the SelfPresenterImpl constructor;
    // injectMembers returns that same object after injecting it.
    return MembersInjectors.injectMembers(selfPresenterImplMembersInjector, new SelfPresenterImpl(
        busProvider.get(),
        userApiProvider.get()
    ));
  }

  public static Factory<SelfPresenterImpl> create(MembersInjector<SelfPresenterImpl> selfPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<UserApi> userApiProvider) {
    return new SelfPresenterImpl_Factory(selfPresenterImplMembersInjector, busProvider, userApiProvider);
  }
}
