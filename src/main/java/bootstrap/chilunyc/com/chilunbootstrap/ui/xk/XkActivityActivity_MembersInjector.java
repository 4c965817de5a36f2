/*
 * Fills the mBus field of an XkActivityActivity with an EventBus taken from the provider given at
 * construction. Each injectMembers call asks the provider again, so whether the same bus comes
 * back depends on that provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class XkActivityActivity_MembersInjector implements MembersInjector<XkActivityActivity> {

  private final Provider<EventBus> mBusProvider;

  public XkActivityActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<XkActivityActivity> create(Provider<EventBus> mBusProvider) {
    return new XkActivityActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(XkActivityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

}
