/*
 * Sets the mBus field of an ApplyServiceActivity from an EventBus provider; a component creates it
 * once through create() and calls injectMembers for each activity it injects.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApplyServiceActivity_MembersInjector implements MembersInjector<ApplyServiceActivity> {
  private final Provider<EventBus> mBusProvider;

  public ApplyServiceActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ApplyServiceActivity> create(Provider<EventBus> mBusProvider) {  
    return new ApplyServiceActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ApplyServiceActivity instance) {  
    // A null target fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
