/*
 * Builds a new PayResultPresenterImpl on every get, passing an EventBus from busProvider to its
 * constructor and then running the members injector over the result. Nothing is cached here; a
 * caller wanting one shared presenter must wrap this factory, as DoubleCheck does for the
 * order-space presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PayResultPresenterImpl_Factory implements Factory<PayResultPresenterImpl> {
  private final MembersInjector<PayResultPresenterImpl> payResultPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public PayResultPresenterImpl_Factory(
      MembersInjector<PayResultPresenterImpl> payResultPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert payResultPresenterImplMembersInjector != null;
    this.payResultPresenterImplMembersInjector = payResultPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PayResultPresenterImpl get() {
    // MembersInjectors.injectMembers applies the injector to the constructed instance and returns
    // that same instance; with a noOp injector, the result is just the constructed presenter.
    return MembersInjectors.injectMembers(
        payResultPresenterImplMembersInjector, new PayResultPresenterImpl(busProvider.get()));
  }

  public static Factory<PayResultPresenterImpl> create(
      MembersInjector<PayResultPresenterImpl> payResultPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new PayResultPresenterImpl_Factory(payResultPresenterImplMembersInjector, busProvider);
  }
}
