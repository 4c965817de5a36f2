/*
 * Builds SpcaceDetailPresenterImpl objects for Dagger. The constructor stores a members injector
 * and providers for the EventBus and the CommonApi. Each get() calls both providers, passes their
 * values to the presenter's constructor, then lets the members injector fill any injectable fields
 * before returning the object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpcaceDetailPresenterImpl_Factory implements Factory<SpcaceDetailPresenterImpl> {
  private final MembersInjector<SpcaceDetailPresenterImpl> spcaceDetailPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public SpcaceDetailPresenterImpl_Factory(
      MembersInjector<SpcaceDetailPresenterImpl> spcaceDetailPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    assert spcaceDetailPresenterImplMembersInjector != null;
    this.spcaceDetailPresenterImplMembersInjector = spcaceDetailPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * No caching: every call creates a new presenter with freshly provided arguments. A caller that
   * needs a single instance must wrap this factory, as the skills component does with DoubleCheck
   * for its own presenter.
   */
  @Override
  public SpcaceDetailPresenterImpl get() {
    return MembersInjectors.injectMembers(
        spcaceDetailPresenterImplMembersInjector,
        new SpcaceDetailPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<SpcaceDetailPresenterImpl> create(
      MembersInjector<SpcaceDetailPresenterImpl> spcaceDetailPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    return new SpcaceDetailPresenterImpl_Factory(
        spcaceDetailPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
