/*
 * Creates OrderDetailPresenterImpl instances by calling its constructor with an event bus and a
 * CommonApi from two providers, then running a members injector over the new object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail;

import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderDetailPresenterImpl_Factory
    implements Factory<OrderDetailPresenterImpl> {
  private final MembersInjector<OrderDetailPresenterImpl>
      orderDetailPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public OrderDetailPresenterImpl_Factory(
      MembersInjector<OrderDetailPresenterImpl> orderDetailPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    assert orderDetailPresenterImplMembersInjector != null;
    this.orderDetailPresenterImplMembersInjector = orderDetailPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public OrderDetailPresenterImpl get() {
    // Constructor arguments are resolved first, then the injector runs on the finished instance,
    // which is returned; nothing is cached, so each get() yields a new presenter unless the caller
    // wraps this factory.
    return MembersInjectors.injectMembers(
        orderDetailPresenterImplMembersInjector,
        new OrderDetailPresenterImpl(busProvider.get(), commonApiProvider.get()));
  }

  public static Factory<OrderDetailPresenterImpl> create(
      MembersInjector<OrderDetailPresenterImpl> orderDetailPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    // Arguments are stored as given, and only the constructor's asserts check them for null, which
    // run only when assertions are enabled.
    return new OrderDetailPresenterImpl_Factory(
        orderDetailPresenterImplMembersInjector, busProvider, commonApiProvider);
  }
}
