/*
 * Fills the event-bus field of an AboutXkActivity from a provider, so the activity gets its bus
 * through Dagger field injection instead of building one itself.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutXkActivity_MembersInjector implements MembersInjector<AboutXkActivity> {
  private final Provider<EventBus> mBusProvider;

  public AboutXkActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AboutXkActivity> create(Provider<EventBus> mBusProvider) {  
    return new AboutXkActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(AboutXkActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether activities share one bus depends on the
    // provider passed to create.
    instance.mBus = mBusProvider.get();
  }

}
