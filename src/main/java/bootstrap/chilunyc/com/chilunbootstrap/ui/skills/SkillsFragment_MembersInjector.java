/*
 * Fills a SkillsFragment's mBus and mResources fields from two providers, calling get() once on
 * each per injection.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SkillsFragment_MembersInjector implements MembersInjector<SkillsFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public SkillsFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<SkillsFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new SkillsFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(SkillsFragment instance) {
    // A null fragment throws NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EventBus is assigned before Resources, so if the Resources provider throws, mBus is already
    // set and mResources keeps its old value.
    instance.mBus = mBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }
}
