/*
 * Fills the mBus field of an existing FixDetailActivity from a Provider of EventBus fixed at
 * construction, so the activity gets its bus after it has been created.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FixDetailActivity_MembersInjector implements MembersInjector<FixDetailActivity> {
  private final Provider<EventBus> mBusProvider;

  public FixDetailActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FixDetailActivity> create(Provider<EventBus> mBusProvider) {  
      return new FixDetailActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FixDetailActivity instance) {  
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each call, so any sharing of the bus between activities depends
    // on how that provider was built.
    instance.mBus = mBusProvider.get();
  }

}
