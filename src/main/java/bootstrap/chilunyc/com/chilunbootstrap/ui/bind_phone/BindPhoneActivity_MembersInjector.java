/*
 * Fills the EventBus field of a BindPhoneActivity from a provider given at construction;
 * DaggerBindPhoneComponent.inject(activity) routes here, and a null activity throws before the
 * provider is asked.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  private final Provider<EventBus> mBusProvider;

  public BindPhoneActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(Provider<EventBus> mBusProvider) {  
      return new BindPhoneActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on every injection, so whether two activities share one bus is decided by
    // the provider passed in.
    instance.mBus = mBusProvider.get();
  }

  
}
