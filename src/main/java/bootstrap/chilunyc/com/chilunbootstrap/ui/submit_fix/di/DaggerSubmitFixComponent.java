/*
 * Assembles the object graph for the submit-fix screen. It wraps ApplicationComponent methods as
 * providers for EventBus, Resources, Retrofit and Gson, feeds them into the activity and fragment
 * injectors and into the presenter chain, and exposes inject and presenter methods. All wiring
 * happens once in initialize, which the private constructor calls, so a component can only be
 * obtained through builder() and build(). Both presenter providers are wrapped in DoubleCheck, so
 * repeated presenter() calls on one component return the same object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixPresenter;
import bootstrap.chilunyc.com.model.auth.MmApi;
import bootstrap.chilunyc.com.model.auth.WxApiModule;
import bootstrap.chilunyc.com.model.auth.WxApiModule_ProvideMmServiceFactory;
import bootstrap.chilunyc.com.model.common.CommonApi;
import bootstrap.chilunyc.com.model.common.CommonApiModule;
import bootstrap.chilunyc.com.model.common.CommonApiModule_ProvideCommonServiceFactory;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerSubmitFixComponent implements SubmitFixComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<SubmitFixActivity> submitFixActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<SubmitFixFragment> submitFixFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MmApi> provideMmServiceProvider;

  private Provider<SubmitFixPresenterImpl> submitFixPresenterImplProvider;

  private Provider<SubmitFixPresenter> provideSubmitFixPresenterProvider;

  private DaggerSubmitFixComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any factory that takes it, because the factories keep the
   * provider reference passed to them at creation.
   */
  private void initialize(final Builder builder) {

    // Providers built on the application component call it on every get instead of storing a
    // result, so each injection sees what the component returns at that moment.
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);

    this.submitFixActivityMembersInjector =
        SubmitFixActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);

    this.submitFixFragmentMembersInjector =
        SubmitFixFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider = new RetrofitProvider(builder.applicationComponent);

    // CommonApi comes from the common API module's factory, which receives the Retrofit provider.
    // The MmApi factory below receives the Gson provider instead.
    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);

    this.gsonProvider = new GsonProvider(builder.applicationComponent);

    this.provideMmServiceProvider =
        WxApiModule_ProvideMmServiceFactory.create(builder.wxApiModule, gsonProvider);

    // The noOp members injector adds nothing beyond the constructor arguments. DoubleCheck builds
    // the presenter on the first get and returns that same instance on every later get, with
    // thread-safe locking.
    this.submitFixPresenterImplProvider =
        DoubleCheck.provider(
            SubmitFixPresenterImpl_Factory.create(
                MembersInjectors.<SubmitFixPresenterImpl>noOp(),
                eventBusProvider,
                provideCommonServiceProvider,
                provideMmServiceProvider));

    // Wrapping this layer in DoubleCheck too keeps presenter() returning the first object the
    // module method produced, however often it is called on this component.
    this.provideSubmitFixPresenterProvider =
        DoubleCheck.provider(
            SubmitFixModule_ProvideSubmitFixPresenterFactory.create(
                builder.submitFixModule, submitFixPresenterImplProvider));
  }

  @Override
  public void inject(SubmitFixActivity activity) {
    submitFixActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubmitFixFragment fragment) {
    submitFixFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public SubmitFixPresenter presenter() {
    // The first call builds the whole presenter chain, pulling the bus, Retrofit and Gson from the
    // application component. Later calls return the cached object.
    return provideSubmitFixPresenterProvider.get();
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull and returns the builder for
   * chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private SubmitFixModule submitFixModule;

    private CommonApiModule commonApiModule;

    private WxApiModule wxApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Modules left unset get no-argument instances, but the application component has no default.
     * For example, builder().build() throws IllegalStateException, while
     * builder().applicationComponent(app).build() succeeds with three default modules.
     */
    public SubmitFixComponent build() {
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (wxApiModule == null) {
        this.wxApiModule = new WxApiModule();
      }
      if (submitFixModule == null) {
        this.submitFixModule = new SubmitFixModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitFixComponent(this);
    }

    public Builder submitFixModule(SubmitFixModule submitFixModule) {
      this.submitFixModule = Preconditions.checkNotNull(submitFixModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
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
   * Adapts one ApplicationComponent method to Provider; the three classes below differ only in
   * which method they call. A null result becomes a NullPointerException with this message when
   * get is called, not at construction.
   */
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

  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          applicationComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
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

  private static class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
