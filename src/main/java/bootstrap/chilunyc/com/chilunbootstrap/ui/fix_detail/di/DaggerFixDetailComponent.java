/*
 * Builds the object graph for the fix-detail screen with Dagger. A Builder collects three modules,
 * initialize links Provider objects into a chain, and the component then performs field injection
 * for FixDetailActivity and FixDetailFragment and returns a cached FixDetailPresenter. EventBus,
 * Resources and Retrofit are fetched from the ApplicationComponent each time a provider is asked.
 * The presenter chain is wrapped in DoubleCheck, so one component instance hands out a single
 * presenter. Builder.build is the only way to create the component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailPresenter;
import bootstrap.chilunyc.com.model.common.CommonApi;
import bootstrap.chilunyc.com.model.common.CommonApiModule;
import bootstrap.chilunyc.com.model.common.CommonApiModule_ProvideCommonServiceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerFixDetailComponent implements FixDetailComponent {
  private MembersInjector<FixDetailActivity> fixDetailActivityMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<FixDetailFragment> fixDetailFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<FixDetailPresenterImpl> fixDetailPresenterImplProvider;

  private Provider<FixDetailPresenter> provideFixDetailPresenterProvider;

  /**
   * The assert only runs with -ea; Builder.build is the sole caller and passes itself, so the real
   * work is in initialize.
   */
  private DaggerFixDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call copies the current value of a provider field, so a
   * provider must be assigned before anything that consumes it. Moving retrofitProvider below
   * provideCommonServiceProvider, for example, would hand the factory a null that only fails when
   * the presenter is first requested.
   */
  private void initialize(final Builder builder) {

    // This holds the ApplicationComponent itself rather than an EventBus, so the bus is fetched at
    // injection time, not at build time.
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);

    this.fixDetailActivityMembersInjector =
        FixDetailActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);

    this.fixDetailFragmentMembersInjector =
        FixDetailFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider = new RetrofitProvider(builder.applicationComponent);

    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);

    // noOp means the impl gets no field injection after its constructor runs. DoubleCheck caches
    // the first impl built, so its EventBus and CommonApi are resolved only once per component.
    this.fixDetailPresenterImplProvider =
        DoubleCheck.provider(
            FixDetailPresenterImpl_Factory.create(
                MembersInjectors.<FixDetailPresenterImpl>noOp(), eventBusProvider, provideCommonServiceProvider));

    // A second DoubleCheck layer means module.provideFixDetailPresenter runs at most once per
    // component. Two components built separately get two distinct presenters.
    this.provideFixDetailPresenterProvider =
        DoubleCheck.provider(
            FixDetailModule_ProvideFixDetailPresenterFactory.create(
                builder.fixDetailModule, fixDetailPresenterImplProvider));
  }

  @Override
  public void inject(FixDetailActivity activity) {
    // Each call asks the provider again, so the activity receives whatever the
    // ApplicationComponent returns at that moment.
    fixDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FixDetailFragment fragment) {
    fixDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public FixDetailPresenter presenter() {
    return provideFixDetailPresenterProvider.get();
  }

  public static final class Builder {
    private FixDetailModule fixDetailModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing modules get fresh no-arg instances, but the ApplicationComponent has no default:
     * build throws IllegalStateException naming it. Calling build twice yields two independent
     * components with separate presenter caches.
     */
    public FixDetailComponent build() {
      if (fixDetailModule == null) {
        this.fixDetailModule = new FixDetailModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFixDetailComponent(this);
    }

    public Builder fixDetailModule(FixDetailModule fixDetailModule) {
      // Passing null throws NullPointerException at once instead of meaning "use the default".
      this.fixDetailModule = Preconditions.checkNotNull(fixDetailModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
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
      // A null eventBus() becomes a NullPointerException with this message instead of a null
      // injected field.
      return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    RetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
