/*
 * Sets the event-bus and Resources fields of an AboutXkFragment from two providers, bus first,
 * each time injectMembers is called.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutXkFragment_MembersInjector implements MembersInjector<AboutXkFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public AboutXkFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as is and the failure shows up when injectMembers calls it.
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AboutXkFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {  
    return new AboutXkFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(AboutXkFragment instance) {  
    // A null target is rejected before either provider is consulted, so no provider work happens
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

}
