/*
 * Makes ReqServicePresenterImpl instances on request. Each get fetches an EventBus and a
 * CommonApi, passes both to the constructor, runs the members injector on the new object and
 * returns it. Nothing is cached, so every get gives a new presenter unless a caller wraps this
 * factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReqServicePresenterImpl_Factory
    implements Factory<ReqServicePresenterImpl> {
  private final MembersInjector<ReqServicePresenterImpl>
      reqServicePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public ReqServicePresenterImpl_Factory(
      MembersInjector<ReqServicePresenterImpl> reqServicePresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    assert reqServicePresenterImplMembersInjector != null;
    this.reqServicePresenterImplMembersInjector = reqServicePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ReqServicePresenterImpl get() {
    // The bus is fetched before the CommonApi, and member injection runs only after construction.
    // MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        reqServicePresenterImplMembersInjector,
        new ReqServicePresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  /**
   * A static entry point that only calls the constructor, with the same arguments in the same
   * order.
   */
  public static Factory<ReqServicePresenterImpl> create(
      MembersInjector<ReqServicePresenterImpl> reqServicePresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    return new ReqServicePresenterImpl_Factory(
        reqServicePresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
