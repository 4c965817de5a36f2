/*
 * Builds the object graph for the self-info screen with Dagger. A Builder gathers three modules
 * and a required ApplicationComponent. initialize then wires providers that pull Retrofit,
 * Resources, EventBus and Gson from that component, turns them into UserApi and MmApi through
 * module factories, and feeds those into the presenter. The activity and fragment get their fields
 * through members injectors, and presenter() hands out one presenter per component instance. Each
 * factory captures the providers passed to it when it is created, so providers must be assigned in
 * dependency order.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoPresenter;
import bootstrap.chilunyc.com.model.auth.MmApi;
import bootstrap.chilunyc.com.model.auth.WxApiModule;
import bootstrap.chilunyc.com.model.auth.WxApiModule_ProvideMmServiceFactory;
import bootstrap.chilunyc.com.model.news.UserApiModule;
import bootstrap.chilunyc.com.model.news.UserApiModule_ProvideUserApiFactory;
import bootstrap.chilunyc.com.model.user.UserApi;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerSelfInfoComponent implements SelfInfoComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MmApi> provideMmServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the implementation is created on the first get() and that same
   * object is returned for the life of this component.
   */
  private Provider<SelfInfoPresenterImpl> selfInfoPresenterImplProvider;

  /**
   * Also double-checked and built on top of the implementation provider, so the SelfInfoPresenter
   * from presenter() and the SelfInfoPresenterImpl resolve to one shared object per component.
   */
  private Provider<SelfInfoPresenter> provideSelfInfoPresenterProvider;

  /**
   * Shared by the activity injector, the fragment injector and the presenter factory; every get()
   * calls ApplicationComponent.eventBus() again rather than caching a bus here.
   */
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<SelfInfoFragment> selfInfoFragmentMembersInjector;

  private MembersInjector<SelfInfoActivity> selfInfoActivityMembersInjector;

  private DaggerSelfInfoComponent(Builder builder) {
    // A plain Java assert that runs only when assertions are enabled; build() is the only caller
    // and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because factories and injectors keep the provider references they receive, so
   * each provider is assigned before anything that uses it: eventBusProvider before both injectors
   * and the presenter factory, retrofitProvider before the UserApi factory, gsonProvider before
   * the MmApi factory.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new ApplicationComponentEventBusProvider(builder.applicationComponent);

    this.selfInfoActivityMembersInjector =
        SelfInfoActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ApplicationComponentResourcesProvider(builder.applicationComponent);

    this.selfInfoFragmentMembersInjector =
        SelfInfoFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider =
        new ApplicationComponentRetrofitProvider(builder.applicationComponent);

    this.provideUserApiProvider =
        UserApiModule_ProvideUserApiFactory.create(
            builder.userApiModule, retrofitProvider);

    this.gsonProvider =
        new ApplicationComponentGsonProvider(builder.applicationComponent);

    this.provideMmServiceProvider =
        WxApiModule_ProvideMmServiceFactory.create(builder.wxApiModule, gsonProvider);

    // The noOp members injector does no field injection after creation, so the implementation gets
    // its dependencies only through this factory: EventBus, UserApi and MmApi.
    this.selfInfoPresenterImplProvider =
        DoubleCheck.provider(
            SelfInfoPresenterImpl_Factory.create(
                MembersInjectors.<SelfInfoPresenterImpl>noOp(),
                eventBusProvider,
                provideUserApiProvider,
                provideMmServiceProvider));

    this.provideSelfInfoPresenterProvider =
        DoubleCheck.provider(
            SelfInfoModule_ProvideSelfInfoPresenterFactory.create(
                builder.selfInfoModule, selfInfoPresenterImplProvider));
  }

  @Override
  public void inject(SelfInfoActivity activity) {
    // Sets the activity's fields from the EventBus provider; the activity must call this before it
    // reads those fields.
    selfInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelfInfoFragment fragment) {
    // Sets the fragment's fields from the EventBus and Resources providers, and each call fetches
    // both values from the ApplicationComponent again.
    selfInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public SelfInfoPresenter presenter() {
    // The first call creates SelfInfoPresenterImpl and the module's presenter, and later calls on
    // the same component return that cached object.
    return provideSelfInfoPresenterProvider.get();
  }

  public static final class Builder {
    private SelfInfoModule selfInfoModule;

    private UserApiModule userApiModule;

    private WxApiModule wxApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Modules left unset are replaced by default instances. The ApplicationComponent has no
     * default, so leaving it out throws IllegalStateException naming that class.
     */
    public SelfInfoComponent build() {
      if (selfInfoModule == null) {
        this.selfInfoModule = new SelfInfoModule();
      }
      if (userApiModule == null) {
        this.userApiModule = new UserApiModule();
      }
      if (wxApiModule == null) {
        this.wxApiModule = new WxApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelfInfoComponent(this);
    }

    public Builder selfInfoModule(SelfInfoModule selfInfoModule) {
      // checkNotNull throws NullPointerException on null, so an explicit null fails here instead
      // of being quietly swapped for a default module in build().
      this.selfInfoModule = Preconditions.checkNotNull(selfInfoModule);
      return this;
    }

    public Builder userApiModule(UserApiModule userApiModule) {
      this.userApiModule = Preconditions.checkNotNull(userApiModule);
      return this;
    }

    public Builder wxApiModule(WxApiModule wxApiModule) {
      this.wxApiModule = Preconditions.checkNotNull(wxApiModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the matching ApplicationComponent method and throws
   * NullPointerException if that returns null. The Retrofit, EventBus and Gson adapters below
   * follow the same pattern.
   */
  private static class ApplicationComponentResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          applicationComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.retrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentGsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentGsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
