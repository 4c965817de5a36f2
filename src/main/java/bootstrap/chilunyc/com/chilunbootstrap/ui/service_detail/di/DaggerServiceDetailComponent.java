/*
 * Wires the service-detail screen's dependencies. Builder collects a required ApplicationComponent
 * and two modules, which get default instances when absent, and initialize then links the
 * providers in dependency order. EventBus, Resources and Retrofit are fetched from the
 * ApplicationComponent on each request. Retrofit feeds CommonApiModule to make a CommonApi, and
 * that CommonApi plus the EventBus build one ServiceDetailPresenterImpl, which ServiceDetailModule
 * turns into the ServiceDetailPresenter. The activity and fragment receive their fields through
 * the inject methods, and presenter() returns the cached presenter, so every caller of one
 * component instance shares it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailPresenter;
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

public final class DaggerServiceDetailComponent implements ServiceDetailComponent {
  private MembersInjector<ServiceDetailActivity> serviceDetailActivityMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<ServiceDetailFragment> serviceDetailFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  /**
   * Wrapped in DoubleCheck, so one component instance builds at most one
   * ServiceDetailPresenterImpl.
   */
  private Provider<ServiceDetailPresenterImpl> serviceDetailPresenterImplProvider;

  private Provider<ServiceDetailPresenter> provideServiceDetailPresenterProvider;

  private DaggerServiceDetailComponent(Builder builder) {
    // Only Builder.build reaches this constructor, and it has already rejected a missing
    // ApplicationComponent; the assert runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider must be assigned before it is passed on:
   * retrofitProvider before provideCommonServiceProvider, and serviceDetailPresenterImplProvider
   * before the module factory that wraps it. Reordering would hand a still-null field to create.
   */
  private void initialize(final Builder builder) {
    // EventBusProvider does not cache, so each get() asks the ApplicationComponent again; the
    // activity, fragment and presenter each receive whatever instance that component returns.
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
    this.serviceDetailActivityMembersInjector =
        ServiceDetailActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider =
        new ResourcesProvider(builder.applicationComponent);
    this.serviceDetailFragmentMembersInjector =
        ServiceDetailFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    this.retrofitProvider = new RetrofitProvider(builder.applicationComponent);
    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);
    // The noOp injector means no fields are injected after construction, and only the EventBus and
    // CommonApi constructor arguments are supplied. DoubleCheck keeps the first instance, so later
    // gets return the same presenter.
    this.serviceDetailPresenterImplProvider =
        DoubleCheck.provider(
            ServiceDetailPresenterImpl_Factory.create(
                MembersInjectors.<ServiceDetailPresenterImpl>noOp(),
                eventBusProvider,
                provideCommonServiceProvider));
    // Cached separately, so presenter() keeps returning the result of its first call even if the
    // module method would wrap the impl anew each time.
    this.provideServiceDetailPresenterProvider =
        DoubleCheck.provider(
            ServiceDetailModule_ProvideServiceDetailPresenterFactory.create(
                builder.serviceDetailModule, serviceDetailPresenterImplProvider));
  }

  @Override
  public void inject(ServiceDetailActivity activity) {
    serviceDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServiceDetailFragment fragment) {
    serviceDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public ServiceDetailPresenter presenter() {
    // Resolves the whole presenter chain lazily on the first call, so the EventBus and CommonApi
    // are fetched then and not at build time.
    return provideServiceDetailPresenterProvider.get();
  }

  public static final class Builder {
    private ServiceDetailModule serviceDetailModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The two modules fall back to fresh default instances, but the ApplicationComponent has no
     * default, so build() throws IllegalStateException if applicationComponent(...) was never
     * called.
     */
    public ServiceDetailComponent build() {
      if (serviceDetailModule == null) {
        this.serviceDetailModule = new ServiceDetailModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceDetailComponent(this);
    }

    public Builder serviceDetailModule(ServiceDetailModule serviceDetailModule) {
      // Passing null throws NullPointerException; to get the default module, skip this call
      // instead.
      this.serviceDetailModule = Preconditions.checkNotNull(serviceDetailModule);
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
      // A null EventBus from the ApplicationComponent fails here with NullPointerException, before
      // it can reach an injected field; the Resources and Retrofit providers below apply the same
      // check.
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    RetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
