/*
 * Creates an AddBasicInfoPresenterImpl by handing its constructor an EventBus and then applying a
 * members injector to the result. No instance is kept, so each get yields a new presenter unless
 * the factory is wrapped by a caching provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddBasicInfoPresenterImpl_Factory implements Factory<AddBasicInfoPresenterImpl> {
  private final MembersInjector<AddBasicInfoPresenterImpl> addBasicInfoPresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;

  public AddBasicInfoPresenterImpl_Factory(MembersInjector<AddBasicInfoPresenterImpl> addBasicInfoPresenterImplMembersInjector, Provider<EventBus> busProvider) {  
    assert addBasicInfoPresenterImplMembersInjector != null;
    this.addBasicInfoPresenterImplMembersInjector = addBasicInfoPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public AddBasicInfoPresenterImpl get() {  
    // The bus is fetched before construction; the injector then runs on the finished object, and
    // injectMembers returns that same object.
    return MembersInjectors.injectMembers(addBasicInfoPresenterImplMembersInjector, new AddBasicInfoPresenterImpl(busProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<AddBasicInfoPresenterImpl> create(MembersInjector<AddBasicInfoPresenterImpl> addBasicInfoPresenterImplMembersInjector, Provider<EventBus> busProvider) {  
    return new AddBasicInfoPresenterImpl_Factory(addBasicInfoPresenterImplMembersInjector, busProvider);
  }

}
