/*
 * Builds an AboutXkPresenterImpl by passing an EventBus to its constructor, then running a members
 * injector over the new object. Each get call creates a fresh presenter, and any caching is up to
 * the caller, such as a DoubleCheck wrapper.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutXkPresenterImpl_Factory implements Factory<AboutXkPresenterImpl> {
  private final MembersInjector<AboutXkPresenterImpl> aboutXkPresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;

  public AboutXkPresenterImpl_Factory(MembersInjector<AboutXkPresenterImpl> aboutXkPresenterImplMembersInjector, Provider<EventBus> busProvider) {  
    assert aboutXkPresenterImplMembersInjector != null;
    this.aboutXkPresenterImplMembersInjector = aboutXkPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public AboutXkPresenterImpl get() {  
    // Constructor injection happens first, then field injection through the supplied injector;
    // MembersInjectors.injectMembers returns the same object, so a no-op injector leaves it
    // unchanged.
    return MembersInjectors.injectMembers(aboutXkPresenterImplMembersInjector, new AboutXkPresenterImpl(busProvider.get()));
  }

  public static Factory<AboutXkPresenterImpl> create(MembersInjector<AboutXkPresenterImpl> aboutXkPresenterImplMembersInjector, Provider<EventBus> busProvider) {  
    return new AboutXkPresenterImpl_Factory(aboutXkPresenterImplMembersInjector, busProvider);
  }

}
