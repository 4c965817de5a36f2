/*
 * Fills a fragment's bus and resources fields from two providers held for the injector's lifetime.
 * The constructor and create build the same object. injectMembers rejects a null fragment and then
 * reads each provider once per call, bus first and then resources.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class XkMemberFragment_MembersInjector
    implements MembersInjector<XkMemberFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public XkMemberFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider first
    // shows up as a NullPointerException inside injectMembers.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<XkMemberFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new XkMemberFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(XkMemberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
