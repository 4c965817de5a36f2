/*
 * Assigns an EventBus to the mBus field of a FixActivity that already exists, taking the bus from
 * the Provider given at creation, so the activity gets the bus after construction instead of
 * through its constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FixActivity_MembersInjector implements MembersInjector<FixActivity> {
  private final Provider<EventBus> mBusProvider;

  public FixActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FixActivity> create(Provider<EventBus> mBusProvider) {  
      return new FixActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FixActivity instance) {  
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether repeated injections share one bus
    // depends on that provider.
    instance.mBus = mBusProvider.get();
  }

}
