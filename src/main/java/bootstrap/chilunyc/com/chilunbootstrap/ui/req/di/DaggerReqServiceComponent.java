/*
 * Wires the request-service screen into Dagger by building, once per component, a graph of
 * providers that draw the event bus, resources and Retrofit from an application component. The
 * activity and fragment get their fields filled through the two inject methods, while presenter()
 * hands out the presenter built from a module factory. The component can only be made through
 * Builder, which must receive an application component before build() and creates default modules
 * for the rest. All providers are created in initialize() during construction, so the component is
 * ready to use as soon as build() returns.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServicePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServicePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServicePresenter;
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

/**
 * Each field holds a provider or injector created once in initialize() and reused for every inject
 * or presenter call on this component.
 */
public final class DaggerReqServiceComponent implements ReqServiceComponent {
  private MembersInjector<ReqServiceActivity> reqServiceActivityMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<ReqServiceFragment> reqServiceFragmentMembersInjector;

  private Provider<Resources> resourcesProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<ReqServicePresenterImpl> reqServicePresenterImplProvider;

  private Provider<ReqServicePresenter> provideReqServicePresenterProvider;

  private DaggerReqServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: each one must already be set before it is passed
   * to a factory or injector below, or that factory would capture a null provider.
   */
  private void initialize(final Builder builder) {
    // The three application providers keep only the component reference and call into it on each
    // get(), so they hold no values of their own.
    this.eventBusProvider = new ApplicationEventBusProvider(builder.applicationComponent);
    this.reqServiceActivityMembersInjector =
        ReqServiceActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new ApplicationResourcesProvider(builder.applicationComponent);
    this.reqServiceFragmentMembersInjector =
        ReqServiceFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    this.retrofitProvider = new ApplicationRetrofitProvider(builder.applicationComponent);
    // The Retrofit provider is handed to the common API module so the CommonApi is produced from
    // the application's Retrofit.
    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);
    // DoubleCheck caches the first presenter implementation it builds, so every later request on
    // this component reuses that one instance.
    this.reqServicePresenterImplProvider =
        DoubleCheck.provider(
            ReqServicePresenterImpl_Factory.create(
                MembersInjectors.<ReqServicePresenterImpl>noOp(),
                eventBusProvider,
                provideCommonServiceProvider));
    // Caching here as well means presenter() returns the same ReqServicePresenter on every call
    // for the life of this component.
    this.provideReqServicePresenterProvider =
        DoubleCheck.provider(
            ReqServiceModule_ProvideReqServicePresenterFactory.create(
                builder.reqServiceModule, reqServicePresenterImplProvider));
  }

  @Override
  public void inject(ReqServiceActivity activity) {
    reqServiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReqServiceFragment fragment) {
    reqServiceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public ReqServicePresenter presenter() {
    return provideReqServicePresenterProvider.get();
  }

  public static final class Builder {
    private ReqServiceModule reqServiceModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The two modules may be left unset and are then default-constructed, but a missing
     * application component ends the build with an IllegalStateException.
     */
    public ReqServiceComponent build() {
      if (reqServiceModule == null) {
        this.reqServiceModule = new ReqServiceModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReqServiceComponent(this);
    }

    public Builder reqServiceModule(ReqServiceModule reqServiceModule) {
      this.reqServiceModule = Preconditions.checkNotNull(reqServiceModule);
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

  private static class ApplicationEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      // A null event bus from the application component is turned into a NullPointerException
      // carrying this message, rather than being injected.
      return Preconditions.checkNotNull(
        applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
        applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
        applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
