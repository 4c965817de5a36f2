/*
 * Builds XkActivityPresenterImpl instances by constructor injection. Each get pulls an EventBus
 * and a CommonApi from its providers, calls the two-argument constructor, then passes the new
 * object through the members injector. The factory keeps no instance, so every get makes a new
 * presenter. Caching is left to whatever wraps it, as DaggerXkActivityComponent does with
 * DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class XkActivityPresenterImpl_Factory implements Factory<XkActivityPresenterImpl> {
  private final MembersInjector<XkActivityPresenterImpl> xkActivityPresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;
  private final Provider<CommonApi> commonApiProvider;

  public XkActivityPresenterImpl_Factory(MembersInjector<XkActivityPresenterImpl> xkActivityPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    assert xkActivityPresenterImplMembersInjector != null;
    this.xkActivityPresenterImplMembersInjector = xkActivityPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public XkActivityPresenterImpl get() {
    // The constructor arguments are fetched bus first, then API, before member injection runs.
    // With the no-op injector the component supplies, the object is returned exactly as
    // constructed.
    return MembersInjectors.injectMembers(xkActivityPresenterImplMembersInjector, new XkActivityPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<XkActivityPresenterImpl> create(MembersInjector<XkActivityPresenterImpl> xkActivityPresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider) {
    return new XkActivityPresenterImpl_Factory(xkActivityPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
