/*
 * Sets the mBus field of a SkillsActivity from an EventBus provider and rejects a null activity
 * with NullPointerException.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SkillsActivity_MembersInjector implements MembersInjector<SkillsActivity> {
  private final Provider<EventBus> mBusProvider;

  public SkillsActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SkillsActivity> create(Provider<EventBus> mBusProvider) {
    return new SkillsActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SkillsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so which EventBus lands here depends entirely on
    // that provider.
    instance.mBus = mBusProvider.get();
  }
}
