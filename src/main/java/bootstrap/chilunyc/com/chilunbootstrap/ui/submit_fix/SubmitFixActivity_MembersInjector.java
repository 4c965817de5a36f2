/*
 * Fills the mBus field of a SubmitFixActivity with the EventBus returned by the stored provider.
 * The provider is kept once and asked again on every injectMembers call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SubmitFixActivity_MembersInjector implements MembersInjector<SubmitFixActivity> {
  private final Provider<EventBus> mBusProvider;

  public SubmitFixActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SubmitFixActivity> create(Provider<EventBus> mBusProvider) {
    return new SubmitFixActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SubmitFixActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
