/*
 * Builds AboutPresenterImpl objects. Each get call asks the bus and CommonApi providers for
 * values, passes them to the constructor, then runs the members injector on the new object and
 * returns it. Nothing is cached here, so every call yields a new presenter unless the caller wraps
 * this factory in a caching provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutPresenterImpl_Factory implements Factory<AboutPresenterImpl> {
  private final MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public AboutPresenterImpl_Factory(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    assert aboutPresenterImplMembersInjector != null;
    this.aboutPresenterImplMembersInjector = aboutPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public AboutPresenterImpl get() {
    // Both constructor arguments are resolved first, so the members injector only receives a fully
    // constructed presenter, and the same instance is returned.
    return MembersInjectors.injectMembers(
        aboutPresenterImplMembersInjector,
        new AboutPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<AboutPresenterImpl> create(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    return new AboutPresenterImpl_Factory(
        aboutPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
