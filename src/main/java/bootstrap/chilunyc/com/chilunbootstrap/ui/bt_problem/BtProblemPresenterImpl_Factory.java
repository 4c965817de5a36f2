/*
 * Builds a BtProblemPresenterImpl by passing the bus from busProvider to its constructor. It then
 * runs the given members injector on the new object and returns it. A new presenter is made on
 * every get(); any caching is left to whoever wraps this factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BtProblemPresenterImpl_Factory implements Factory<BtProblemPresenterImpl> {
  private final MembersInjector<BtProblemPresenterImpl> btProblemPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public BtProblemPresenterImpl_Factory(
      MembersInjector<BtProblemPresenterImpl> btProblemPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert btProblemPresenterImplMembersInjector != null;
    this.btProblemPresenterImplMembersInjector = btProblemPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public BtProblemPresenterImpl get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance. With the
    // noOp injector that DaggerBtProblemComponent passes, the result is just the constructed
    // object.
    return MembersInjectors.injectMembers(
        btProblemPresenterImplMembersInjector, new BtProblemPresenterImpl(busProvider.get()));
  }

  public static Factory<BtProblemPresenterImpl> create(
      MembersInjector<BtProblemPresenterImpl> btProblemPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new BtProblemPresenterImpl_Factory(btProblemPresenterImplMembersInjector, busProvider);
  }
}
