/*
 * Fills the event bus field of a MyOrdersActivity from the provider given at construction. The
 * provider is asked for a value on every injection call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyOrdersActivity_MembersInjector implements MembersInjector<MyOrdersActivity> {
  private final Provider<EventBus> mBusProvider;

  public MyOrdersActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<MyOrdersActivity> create(Provider<EventBus> mBusProvider) {  
    return new MyOrdersActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mBus must be visible in this package. A null instance is
    // rejected before the provider is called.
    instance.mBus = mBusProvider.get();
  }
}
