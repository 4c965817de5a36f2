/*
 * Builds the object graph for the home screens with Dagger. The Builder gathers HomeModule,
 * UserApiModule, CommonApiModule and a required ApplicationComponent; initialize links providers
 * in dependency order; the component then injects HomeActivity and four fragments and returns four
 * presenters. Injection draws EventBus and Resources from the ApplicationComponent on each
 * request, while each presenter is built once and cached. SelfPresenterImpl is the only presenter
 * given a UserApi; the home, service and space presenters share one CommonApi provider. One
 * HomeModule instance backs all four presenter factories.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.data.HomeFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.data.HomeFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.HomePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.HomePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SelfPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServiceFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServiceFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServicePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.ServicePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpaceFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpaceFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpacePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.SpacePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.HomePresenter;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfPresenter;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServicePresenter;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SpacePresenter;
import bootstrap.chilunyc.com.model.common.CommonApi;
import bootstrap.chilunyc.com.model.common.CommonApiModule;
import bootstrap.chilunyc.com.model.common.CommonApiModule_ProvideCommonServiceFactory;
import bootstrap.chilunyc.com.model.news.UserApiModule;
import bootstrap.chilunyc.com.model.news.UserApiModule_ProvideUserApiFactory;
import bootstrap.chilunyc.com.model.user.UserApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerHomeComponent implements HomeComponent {
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<SelfFragment> selfFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

  private MembersInjector<SpaceFragment> spaceFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<SelfPresenterImpl> selfPresenterImplProvider;

  private Provider<SelfPresenter> provideSelfPresenterProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<HomePresenterImpl> homePresenterImplProvider;

  private Provider<HomePresenter> provideHomePresenterProvider;

  private Provider<ServicePresenterImpl> servicePresenterImplProvider;

  private Provider<ServicePresenter> provideServicePresenterProvider;

  private Provider<SpacePresenterImpl> spacePresenterImplProvider;

  private Provider<SpacePresenter> provideSpacePresenterProvider;

  /**
   * The assert is active only under -ea; Builder.build is the only caller and passes itself.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, because create calls copy the current field values.
   * retrofitProvider must come before both API providers, and each impl provider before its module
   * factory; otherwise a null is captured and fails only when that presenter is first requested.
   */
  private void initialize(final Builder builder) {

    // Stores the ApplicationComponent rather than a bus, so eventBus() is called on each get.
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);

    // The activity only receives the EventBus; the four fragments below also receive Resources.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);

    this.selfFragmentMembersInjector =
        SelfFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.serviceFragmentMembersInjector =
        ServiceFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.spaceFragmentMembersInjector =
        SpaceFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    // Both the UserApi and CommonApi factories use this provider, so both read Retrofit from the
    // same ApplicationComponent.
    this.retrofitProvider = new RetrofitProvider(builder.applicationComponent);

    // This is not wrapped in DoubleCheck here. A UserApi is requested whenever SelfPresenterImpl
    // is built, and the cache below limits that to once.
    this.provideUserApiProvider =
        UserApiModule_ProvideUserApiFactory.create(builder.userApiModule, retrofitProvider);

    // noOp skips field injection after construction. DoubleCheck keeps the first
    // SelfPresenterImpl, so the EventBus and UserApi it was built with stay fixed for the
    // component's life.
    this.selfPresenterImplProvider =
        DoubleCheck.provider(
            SelfPresenterImpl_Factory.create(
                MembersInjectors.<SelfPresenterImpl>noOp(), eventBusProvider, provideUserApiProvider));

    // Caching at both levels means HomeModule.provideSelfPresenter runs at most once per
    // component.
    this.provideSelfPresenterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideSelfPresenterFactory.create(
                builder.homeModule, selfPresenterImplProvider));

    // One CommonApi provider feeds the home, service and space impl factories. It has no cache
    // here, so building each of those impls triggers its own call to it.
    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);

    // Same two-level caching as the self presenter: the impl is built once, then
    // provideHomePresenter wraps it once.
    this.homePresenterImplProvider =
        DoubleCheck.provider(
            HomePresenterImpl_Factory.create(
                MembersInjectors.<HomePresenterImpl>noOp(), eventBusProvider, provideCommonServiceProvider));

    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomePresenterFactory.create(
                builder.homeModule, homePresenterImplProvider));

    // The service and space presenters follow the same pattern and differ only in which HomeModule
    // method wraps the cached impl.
    this.servicePresenterImplProvider =
        DoubleCheck.provider(
            ServicePresenterImpl_Factory.create(
                MembersInjectors.<ServicePresenterImpl>noOp(), eventBusProvider, provideCommonServiceProvider));

    this.provideServicePresenterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideServicePresenterFactory.create(
                builder.homeModule, servicePresenterImplProvider));

    this.spacePresenterImplProvider =
        DoubleCheck.provider(
            SpacePresenterImpl_Factory.create(
                MembersInjectors.<SpacePresenterImpl>noOp(), eventBusProvider, provideCommonServiceProvider));

    this.provideSpacePresenterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideSpacePresenterFactory.create(
                builder.homeModule, spacePresenterImplProvider));
  }

  @Override
  public void inject(HomeActivity activity) {
    // Fields come from the providers at call time, so injecting a recreated activity fetches the
    // bus again.
    homeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelfFragment fragment) {
    selfFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Delegates to HomeFragment_MembersInjector, which rejects a null fragment with
    // NullPointerException.
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ServiceFragment fragment) {
    serviceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SpaceFragment fragment) {
    spaceFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Backed by provideSelfPresenterProvider. Returns the same SelfPresenter on every call to this
   * component.
   */
  @Override
  public SelfPresenter selfPresenter() {
    return provideSelfPresenterProvider.get();
  }

  @Override
  public HomePresenter homePresenter() {
    // Cached by DoubleCheck: the first call builds HomePresenterImpl and wraps it through
    // HomeModule, and later calls return that object without touching either.
    return provideHomePresenterProvider.get();
  }

  @Override
  public ServicePresenter servicePresenter() {
    // Same caching as the other presenters; a separately built DaggerHomeComponent returns a
    // different ServicePresenter.
    return provideServicePresenterProvider.get();
  }

  @Override
  public SpacePresenter spacePresenter() {
    return provideSpacePresenterProvider.get();
  }

  public static final class Builder {
    private HomeModule homeModule;

    private UserApiModule userApiModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three modules fall back to fresh no-arg instances. Only ApplicationComponent is
     * mandatory, and its absence throws IllegalStateException. Each build call produces a
     * component with its own presenter caches.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (userApiModule == null) {
        this.userApiModule = new UserApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null module fails here with NullPointerException rather than falling back to the default
      // in build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder userApiModule(UserApiModule userApiModule) {
      this.userApiModule = Preconditions.checkNotNull(userApiModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // This must be called before build, because it supplies EventBus, Resources and Retrofit to
      // every provider.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      // Turns a null resources() into a NullPointerException with this message instead of
      // injecting null.
      return Preconditions.checkNotNull(applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    EventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    RetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // This check runs on every get, since the provider has no cache of its own.
      return Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
