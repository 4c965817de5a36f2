/*
 * Fills an XkActivityFragment's mBus and mResources fields from two providers, so the fragment
 * gets its event bus and Android Resources from whatever the component wired in. No setters are
 * involved. A null fragment is rejected with a NullPointerException before either provider is
 * asked.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class XkActivityFragment_MembersInjector implements MembersInjector<XkActivityFragment> {

  private final Provider<EventBus> mBusProvider;
  private final Provider<Resources> mResourcesProvider;

  public XkActivityFragment_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {
    // These asserts only fire when Java assertions are enabled. Otherwise a null provider is kept
    // and fails later, inside injectMembers.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<XkActivityFragment> create(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {
    return new XkActivityFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(XkActivityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

}
