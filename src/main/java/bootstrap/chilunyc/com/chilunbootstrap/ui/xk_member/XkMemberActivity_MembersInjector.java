/*
 * Sets the activity's bus field from a provider given at construction. Each injectMembers call
 * asks that provider again, so whether activities share one bus depends on the provider, not on
 * this class.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class XkMemberActivity_MembersInjector
    implements MembersInjector<XkMemberActivity> {
  private final Provider<EventBus> mBusProvider;

  public XkMemberActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<XkMemberActivity> create(Provider<EventBus> mBusProvider) {
    return new XkMemberActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(XkMemberActivity instance) {
    // A null target fails here with a clear message rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
