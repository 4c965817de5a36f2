/*
 * Fills the mBus field of a BtProblemActivity from the EventBus provider given at construction.
 * injectMembers rejects a null activity with NullPointerException; otherwise it asks the provider
 * again on every call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BtProblemActivity_MembersInjector implements MembersInjector<BtProblemActivity> {
  private final Provider<EventBus> mBusProvider;

  public BtProblemActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BtProblemActivity> create(Provider<EventBus> mBusProvider) {
    return new BtProblemActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(BtProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten each time, so injecting twice replaces the earlier bus reference.
    instance.mBus = mBusProvider.get();
  }
}
