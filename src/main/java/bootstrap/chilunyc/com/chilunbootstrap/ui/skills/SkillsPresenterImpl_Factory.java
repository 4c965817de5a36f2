/*
 * Builds a new SkillsPresenterImpl on every get(). It passes the provider's EventBus to the
 * constructor, then runs the supplied members injector on the fresh instance before returning it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SkillsPresenterImpl_Factory implements Factory<SkillsPresenterImpl> {
  private final MembersInjector<SkillsPresenterImpl> skillsPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public SkillsPresenterImpl_Factory(
      MembersInjector<SkillsPresenterImpl> skillsPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert skillsPresenterImplMembersInjector != null;
    this.skillsPresenterImplMembersInjector = skillsPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public SkillsPresenterImpl get() {
    // There is no caching here, so each call constructs a fresh presenter and fetches the EventBus
    // again. A caller that wants one shared instance must wrap this factory, for example with
    // DoubleCheck.
    return MembersInjectors.injectMembers(
        skillsPresenterImplMembersInjector, new SkillsPresenterImpl(busProvider.get()));
  }

  public static Factory<SkillsPresenterImpl> create(
      MembersInjector<SkillsPresenterImpl> skillsPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new SkillsPresenterImpl_Factory(skillsPresenterImplMembersInjector, busProvider);
  }
}
