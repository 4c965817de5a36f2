/*
 * Wires the login screen's objects together: four adapters read EventBus, Resources, Retrofit and
 * Gson from an ApplicationComponent, and these feed the LoginActivity and LoginFragment injectors,
 * the UserApi and WxApi factories, and finally the presenter chain. Every provider is created
 * once, in initialize, when Builder.build makes the component; inject and presenter() only call
 * into them afterward. Nothing is taken from the ApplicationComponent until some provider's get()
 * runs, so a null from it surfaces at injection time, not at build time.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginPresenter;
import bootstrap.chilunyc.com.model.auth.WxApi;
import bootstrap.chilunyc.com.model.auth.WxApiModule;
import bootstrap.chilunyc.com.model.auth.WxApiModule_ProvideServiceFactory;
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

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Each provider field is assigned only in initialize and not changed afterward.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<WxApi> provideServiceProvider;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    // The Builder has already checked that applicationComponent is set and filled in default
    // modules.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters because each provider is built from ones assigned above it.
   * For example, creating provideUserApiProvider before retrofitProvider would pass null to
   * the factory.
   */
  private void initialize(final Builder builder) {

    // This adapter calls applicationComponent.eventBus() on every get(), so each injection sees
    // whatever that component returns at that moment.
    this.eventBusProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(
            builder.applicationComponent);

    this.resourcesProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(
            builder.applicationComponent);

    // Both injectors share the same two providers, so the activity and the fragment draw from
    // identical sources.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_retrofit(
            builder.applicationComponent);

    // UserApi comes from userApiModule using the Retrofit adapter; it is not wrapped in
    // DoubleCheck, but the cached presenter below is its only user, so it is asked for once.
    this.provideUserApiProvider =
        UserApiModule_ProvideUserApiFactory.create(
            builder.userApiModule, retrofitProvider);

    this.gsonProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_gson(
            builder.applicationComponent);

    // WxApi is built from wxApiModule using the Gson adapter; like UserApi, it is requested only
    // when the presenter is first created.
    this.provideServiceProvider =
        WxApiModule_ProvideServiceFactory.create(builder.wxApiModule, gsonProvider);

    // DoubleCheck makes the first get() build the presenter and every later get() on this
    // component return that same instance; the noOp injector means no fields are injected after
    // construction.
    this.loginPresenterImplProvider =
        DoubleCheck.provider(
            LoginPresenterImpl_Factory.create(
                MembersInjectors.<LoginPresenterImpl>noOp(),
                eventBusProvider,
                provideUserApiProvider,
                provideServiceProvider));

    // LoginModule's factory receives the cached impl provider and supplies the LoginPresenter; a
    // second DoubleCheck caches that result, so presenter() keeps returning one object for this
    // component's life.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPresenterFactory.create(
                builder.loginModule, loginPresenterImplProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // Overwrites the activity's mBus and mResources; calling it again just reassigns them.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public LoginPresenter presenter() {
    // The first call triggers construction of the presenter and, through its factory, the
    // EventBus, UserApi and WxApi it needs; later calls return the cached object.
    return provideLoginPresenterProvider.get();
  }

  /**
   * Collects the modules and the parent component; setters may be called in any order, and each
   * replaces any earlier value.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private UserApiModule userApiModule;

    private WxApiModule wxApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing modules get default instances, but applicationComponent has no default: without it
     * build throws IllegalStateException naming the ApplicationComponent class. The defaults are
     * filled in before that check, so a failed build still leaves them set on this Builder.
     */
    public LoginComponent build() {
      if (userApiModule == null) {
        this.userApiModule = new UserApiModule();
      }
      if (wxApiModule == null) {
        this.wxApiModule = new WxApiModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // checkNotNull throws NullPointerException on null, so a module cannot be reset to its
      // default this way.
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
   * Adapts one ApplicationComponent method to a Provider; a null return raises a
   * NullPointerException with the message below, checked on each get().
   */
  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus
      implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources
      implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          applicationComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_retrofit
      implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_retrofit(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.retrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_gson
      implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_gson(
        ApplicationComponent applicationComponent) {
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
