/*
 * Fills the EventBus field of an existing MySpaceActivity from a provider; each injectMembers call
 * asks the provider again, so whether activities share one bus depends only on that provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MySpaceActivity_MembersInjector implements MembersInjector<MySpaceActivity> {
  private final Provider<EventBus> mBusProvider;

  public MySpaceActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<MySpaceActivity> create(Provider<EventBus> mBusProvider) {  
      return new MySpaceActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(MySpaceActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

}
