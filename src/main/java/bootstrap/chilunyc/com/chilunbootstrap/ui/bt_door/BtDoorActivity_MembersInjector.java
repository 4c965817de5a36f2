/*
 * Fills the EventBus field of a BtDoorActivity from a provider given at construction, asking the
 * provider once per injectMembers call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public final class BtDoorActivity_MembersInjector implements MembersInjector<BtDoorActivity> {
  private final Provider<EventBus> mBusProvider;

  public BtDoorActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BtDoorActivity> create(Provider<EventBus> mBusProvider) {  
      return new BtDoorActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(BtDoorActivity instance) {
    // A null activity throws NullPointerException before the provider is asked for a bus.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  
}
