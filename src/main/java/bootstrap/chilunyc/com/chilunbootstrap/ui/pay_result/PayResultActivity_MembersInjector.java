/*
 * Sets PayResultActivity's mBus field from an EventBus provider. injectMembers rejects a null
 * instance with NullPointerException, then assigns whatever the provider returns at that moment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  private final Provider<EventBus> mBusProvider;

  public PayResultActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    // The assert only runs with assertions enabled; a null provider would otherwise fail on the
    // first injection.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<PayResultActivity> create(Provider<EventBus> mBusProvider) {
    return new PayResultActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
