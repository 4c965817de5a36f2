/*
 * Builds a BtDoorPresenterImpl by handing the bus from busProvider to its constructor, then
 * passing the new object through the members injector before returning it. Each get() creates a
 * fresh instance, so sharing one presenter needs a caching wrapper around this factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public final class BtDoorPresenterImpl_Factory implements Factory<BtDoorPresenterImpl> {
  private final MembersInjector<BtDoorPresenterImpl> btDoorPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;  

  public BtDoorPresenterImpl_Factory(
      MembersInjector<BtDoorPresenterImpl> btDoorPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {  
    assert btDoorPresenterImplMembersInjector != null;
    this.btDoorPresenterImplMembersInjector = btDoorPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public BtDoorPresenterImpl get() {  
    // The bus is fetched once per get(), and constructor injection completes before any field
    // injection the injector performs.
    return MembersInjectors.injectMembers(
        btDoorPresenterImplMembersInjector, new BtDoorPresenterImpl(busProvider.get()));
  }

  public static Factory<BtDoorPresenterImpl> create(
      MembersInjector<BtDoorPresenterImpl> btDoorPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {  
    return new BtDoorPresenterImpl_Factory(btDoorPresenterImplMembersInjector, busProvider);
  }
}
