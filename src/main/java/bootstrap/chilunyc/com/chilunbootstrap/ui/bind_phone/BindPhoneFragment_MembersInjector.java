/*
 * Fills a BindPhoneFragment's EventBus and Resources fields from two providers kept for the
 * injector's whole lifetime. injectMembers rejects a null fragment first, then asks each provider
 * once per call and writes each result straight into the matching field.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public final class BindPhoneFragment_MembersInjector
    implements MembersInjector<BindPhoneFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public BindPhoneFragment_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and only surfaces when injectMembers calls it.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<BindPhoneFragment> create(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {  
      return new BindPhoneFragment_MembersInjector(
          mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  
}
