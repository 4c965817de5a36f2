/*
 * Sets a ChooseLocFragment's EventBus and Resources fields from two providers.
 * DaggerChooseLocComponent wires both providers to the application component and calls
 * injectMembers from inject(ChooseLocFragment), so after that call both fields hold that
 * component's objects.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChooseLocFragment_MembersInjector implements MembersInjector<ChooseLocFragment> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Resources> mResourcesProvider;

  public ChooseLocFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<ChooseLocFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
      return new ChooseLocFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(ChooseLocFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is assigned before resources, and each field takes a fresh get() on every injection.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
