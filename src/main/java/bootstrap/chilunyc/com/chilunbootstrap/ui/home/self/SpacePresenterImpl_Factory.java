/*
 * Builds SpacePresenterImpl objects for Dagger. get() fetches an EventBus and a CommonApi from
 * their providers and calls the constructor with them. It then runs the members injector on the
 * result and returns it. Constructor dependencies arrive before injected fields, and each call to
 * get() makes a new presenter object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpacePresenterImpl_Factory implements Factory<SpacePresenterImpl> {
  private final MembersInjector<SpacePresenterImpl> spacePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public SpacePresenterImpl_Factory(MembersInjector<SpacePresenterImpl> spacePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
    // These asserts only act when Java assertions are enabled; otherwise a null argument is
    // accepted and fails during get().
    assert spacePresenterImplMembersInjector != null;
    this.spacePresenterImplMembersInjector = spacePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public SpacePresenterImpl get() {
    // The provider order matches the constructor's parameters, bus then api, and injectMembers
    // returns the injected instance itself.
    return MembersInjectors.injectMembers(spacePresenterImplMembersInjector, new SpacePresenterImpl(
        busProvider.get(),
        commonApiProvider.get()
    ));
  }

  public static Factory<SpacePresenterImpl> create(MembersInjector<SpacePresenterImpl> spacePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
    return new SpacePresenterImpl_Factory(spacePresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
