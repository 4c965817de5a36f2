/*
 * Holds the wiring for the apply-service screen. Builder gathers the ApplicationComponent and an
 * optional ApplyServiceModule, the private constructor builds every provider in initialize, and
 * inject and presenter only read those fields afterwards. EventBus and Resources come from the
 * ApplicationComponent on each request, while the presenter passes through two DoubleCheck layers,
 * so one component yields one presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServiceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServiceActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServiceFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServiceFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServicePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServicePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServicePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerApplyServiceComponent implements ApplyServiceComponent {
  private MembersInjector<ApplyServiceActivity> applyServiceActivityMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<ApplyServiceFragment> applyServiceFragmentMembersInjector;

  private Provider<Resources> resourcesProvider;

  private Provider<ApplyServicePresenterImpl> applyServicePresenterImplProvider;

  private Provider<ApplyServicePresenter> provideApplyServicePresenterProvider;

  private DaggerApplyServiceComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is built before anything that captures it: the bus and resources providers come
   * before the injectors, and the implementation provider comes before the module factory;
   * reordering would hand null fields to create().
   */
  private void initialize(final Builder builder) {  
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
    this.applyServiceActivityMembersInjector = ApplyServiceActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);
    this.applyServiceFragmentMembersInjector = ApplyServiceFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // The no-op injector leaves the constructed presenter untouched, and DoubleCheck makes the
    // first instance built the only one this provider returns.
    this.applyServicePresenterImplProvider = DoubleCheck.provider(ApplyServicePresenterImpl_Factory.create(MembersInjectors.<ApplyServicePresenterImpl>noOp(), eventBusProvider));
    // This outer cache keeps presenter() stable even if provideApplyServicePresenter built or
    // wrapped a new object on each call.
    this.provideApplyServicePresenterProvider = DoubleCheck.provider(ApplyServiceModule_ProvideApplyServicePresenterFactory.create(builder.applyServiceModule, applyServicePresenterImplProvider));
  }

  @Override
  public void inject(ApplyServiceActivity applyServiceActivity) {  
    // Each call sets mBus again from a fresh eventBusProvider lookup, so injecting the same
    // activity twice simply overwrites the field.
    applyServiceActivityMembersInjector.injectMembers(applyServiceActivity);
  }

  @Override
  public void inject(ApplyServiceFragment fragment) {  
    applyServiceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public ApplyServicePresenter presenter() {  
    return provideApplyServicePresenterProvider.get();
  }

  public static final class Builder {
    private ApplyServiceModule applyServiceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * A missing module is replaced with a new ApplyServiceModule, while a missing
     * ApplicationComponent throws IllegalStateException naming that type, since the bus and
     * resources providers cannot work without it.
     */
    public ApplyServiceComponent build() {  
      if (applyServiceModule == null) {
        this.applyServiceModule = new ApplyServiceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyServiceComponent(this);
    }

    /**
     * checkNotNull makes a null argument throw NullPointerException here, so passing null cannot
     * trigger the default module.
     */
    public Builder applyServiceModule(ApplyServiceModule applyServiceModule) {  
      this.applyServiceModule = Preconditions.checkNotNull(applyServiceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    EventBusProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {  
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up Resources from the parent component on every get() with no caching, and fails with
   * NullPointerException if that method returns null.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {  
      return Preconditions.checkNotNull(
          applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
