/*
 * Builds a presenter from the current bus and common API instances, taking one value from each
 * provider per call in constructor-argument order. It then runs the stored members injector on the
 * presenter and returns that same object. Every get call yields a new presenter, and nothing here
 * caches it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class YijianPresenterImpl_Factory
    implements Factory<YijianPresenterImpl> {
  private final MembersInjector<YijianPresenterImpl> yijianPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public YijianPresenterImpl_Factory(
      MembersInjector<YijianPresenterImpl> yijianPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    // The assert checks run only with assertions enabled, so without them a null provider is first
    // noticed when get calls it.
    assert yijianPresenterImplMembersInjector != null;
    this.yijianPresenterImplMembersInjector = yijianPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public YijianPresenterImpl get() {
    return MembersInjectors.injectMembers(
        yijianPresenterImplMembersInjector,
        new YijianPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<YijianPresenterImpl> create(
      MembersInjector<YijianPresenterImpl> yijianPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    return new YijianPresenterImpl_Factory(
        yijianPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
