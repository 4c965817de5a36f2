/*
 * Sets an AddBasicInfoActivity's event-bus field from a provider when injectMembers runs, the same
 * single-field pattern as the about-xk activity injector.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddBasicInfoActivity_MembersInjector implements MembersInjector<AddBasicInfoActivity> {
  private final Provider<EventBus> mBusProvider;

  public AddBasicInfoActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AddBasicInfoActivity> create(Provider<EventBus> mBusProvider) {  
    return new AddBasicInfoActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(AddBasicInfoActivity instance) {  
    // A null activity fails with a NullPointerException before the provider is asked for a bus.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

}
