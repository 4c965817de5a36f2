/*
 * Wires the skills screen's objects to one ApplicationComponent: the Builder collects the parent
 * and an optional SkillsModule, build() creates the component, and initialize creates every
 * provider and injector once, in dependency order. inject() then fills a SkillsActivity with the
 * parent's EventBus, or a SkillsFragment with the EventBus and Resources. presenter() returns the
 * module's SkillsPresenter, which is cached per component instance, so all callers on one
 * component share it. The EventBus and Resources are requested from the parent anew on each
 * lookup.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerSkillsComponent implements SkillsComponent {
  /**
   * Bridges to the parent component without caching: each get() calls eventBus() again, and a null
   * result fails with NullPointerException.
   */
  private Provider<EventBus> applicationEventBusProvider;

  private MembersInjector<SkillsActivity> skillsActivityMembersInjector;

  private Provider<Resources> applicationResourcesProvider;

  private MembersInjector<SkillsFragment> skillsFragmentMembersInjector;

  private Provider<SkillsPresenterImpl> skillsPresenterImplProvider;

  private Provider<SkillsPresenter> provideSkillsPresenterProvider;

  private DaggerSkillsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must exist before the injector or factory that captures it
   * is created. For example, the EventBus provider comes first because both member injectors and
   * the presenter factory take it.
   */
  private void initialize(final Builder builder) {

    this.applicationEventBusProvider =
        new Provider<EventBus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.skillsActivityMembersInjector = SkillsActivity_MembersInjector.create(applicationEventBusProvider);

    this.applicationResourcesProvider =
        new Provider<Resources>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.skillsFragmentMembersInjector =
        SkillsFragment_MembersInjector.create(applicationEventBusProvider, applicationResourcesProvider);

    // DoubleCheck memoizes the first object the factory returns, so at most one
    // SkillsPresenterImpl is built per component; noOp() means no field injection runs on it after
    // construction.
    this.skillsPresenterImplProvider =
        DoubleCheck.provider(
            SkillsPresenterImpl_Factory.create(
                MembersInjectors.noOp(), applicationEventBusProvider));

    // Also memoized, so repeated presenter() calls return the same SkillsPresenter even if the
    // module method would build a new one on every call.
    this.provideSkillsPresenterProvider =
        DoubleCheck.provider(
            SkillsModule_ProvideSkillsPresenterFactory.create(
                builder.skillsModule, skillsPresenterImplProvider));
  }

  @Override
  public void inject(SkillsActivity activity) {
    skillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SkillsFragment fragment) {
    skillsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public SkillsPresenter presenter() {
    return provideSkillsPresenterProvider.get();
  }

  public static final class Builder {
    private SkillsModule skillsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing SkillsModule is replaced by a default one. A missing ApplicationComponent stops
     * the build with IllegalStateException, since the EventBus and Resources providers read from
     * it.
     */
    public SkillsComponent build() {
      if (skillsModule == null) {
        this.skillsModule = new SkillsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSkillsComponent(this);
    }

    public Builder skillsModule(SkillsModule skillsModule) {
      this.skillsModule = Preconditions.checkNotNull(skillsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
