/*
 * Fills the EventBus field of a ChooseLocActivity. DaggerChooseLocComponent creates this injector
 * with a provider backed by the application component and calls injectMembers from
 * inject(ChooseLocActivity).
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChooseLocActivity_MembersInjector implements MembersInjector<ChooseLocActivity> {
  private final Provider<EventBus> mBusProvider;

  public ChooseLocActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ChooseLocActivity> create(Provider<EventBus> mBusProvider) {
      return new ChooseLocActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ChooseLocActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether activities share one bus is up to the provider.
    instance.mBus = mBusProvider.get();
  }
}
