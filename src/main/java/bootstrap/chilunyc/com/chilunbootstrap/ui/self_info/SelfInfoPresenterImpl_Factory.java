/*
 * Builds a SelfInfoPresenterImpl from three providers, passing the event bus, UserApi and MmApi to
 * its constructor in that order. It then runs a members injector on the new object before
 * returning it. The factory itself keeps no instance; any reuse comes from whatever wraps it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info;

import bootstrap.chilunyc.com.model.auth.MmApi;
import bootstrap.chilunyc.com.model.user.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelfInfoPresenterImpl_Factory implements Factory<SelfInfoPresenterImpl> {
  /**
   * Applied after construction to fill any injectable fields of the new presenter.
   */
  private final MembersInjector<SelfInfoPresenterImpl> selfInfoPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<MmApi> mmApiProvider;

  public SelfInfoPresenterImpl_Factory(
      MembersInjector<SelfInfoPresenterImpl> selfInfoPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<UserApi> userApiProvider,
      Provider<MmApi> mmApiProvider) {
    assert selfInfoPresenterImplMembersInjector != null;
    this.selfInfoPresenterImplMembersInjector = selfInfoPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert mmApiProvider != null;
    this.mmApiProvider = mmApiProvider;
  }

  /**
   * Every call builds a fresh presenter: the three providers are read in argument order, the
   * constructor runs, then the members injector works on the object, and injectMembers returns
   * that same instance.
   */
  @Override
  public SelfInfoPresenterImpl get() {
    return MembersInjectors.injectMembers(
        selfInfoPresenterImplMembersInjector,
        new SelfInfoPresenterImpl(
            busProvider.get(), userApiProvider.get(), mmApiProvider.get()));
  }

  /**
   * Static entry point that passes its four arguments straight to the constructor, so the asserts
   * there apply to them as well.
   */
  public static Factory<SelfInfoPresenterImpl> create(
      MembersInjector<SelfInfoPresenterImpl> selfInfoPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<UserApi> userApiProvider,
      Provider<MmApi> mmApiProvider) {
    return new SelfInfoPresenterImpl_Factory(
        selfInfoPresenterImplMembersInjector, busProvider, userApiProvider, mmApiProvider);
  }
}
