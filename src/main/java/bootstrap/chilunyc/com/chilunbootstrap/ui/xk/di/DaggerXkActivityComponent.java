/*
 * Wires the object graph for the Xk screen. The Builder requires an ApplicationComponent and
 * creates default CommonApiModule and XkActivityModule instances when none were supplied. build
 * then runs initialize once, which chains the providers: the EventBus, Resources and Retrofit come
 * from the application component, Retrofit feeds the CommonApi factory, and the bus plus the API
 * feed the presenter factory. inject hands the activity or fragment to its members injector.
 * presenter returns the presenter from a DoubleCheck-cached provider, so repeated calls on one
 * component give the same presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityPresenter;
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

public final class DaggerXkActivityComponent implements XkActivityComponent {
  private MembersInjector<XkActivityActivity> xkActivityActivityMembersInjector;
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<XkActivityFragment> xkActivityFragmentMembersInjector;
  private Provider<Resources> resourcesProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<CommonApi> provideCommonServiceProvider;
  private Provider<XkActivityPresenterImpl> xkActivityPresenterImplProvider;
  private Provider<XkActivityPresenter> provideXkActivityPresenterProvider;

  /**
   * The constructor is private so that instances only come from Builder.build, which has already
   * checked the application component.
   */
  private DaggerXkActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters here: each provider must exist before it is passed to the injectors and
    // factories created after it, because they capture the reference at creation. Reordering these
    // lines would hand them null.
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
    this.xkActivityActivityMembersInjector = XkActivityActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);
    this.xkActivityFragmentMembersInjector = XkActivityFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    this.retrofitProvider = new RetrofitProvider(builder.applicationComponent);
    this.provideCommonServiceProvider = CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);
    // DoubleCheck makes the presenter implementation a single instance per component, created on
    // the first get. The noOp injector means no field injection happens after construction.
    this.xkActivityPresenterImplProvider = DoubleCheck.provider(XkActivityPresenterImpl_Factory.create(MembersInjectors.<XkActivityPresenterImpl>noOp(), eventBusProvider, provideCommonServiceProvider));
    // This provider is also cached, so the module's provide method runs at most once per
    // component, however often presenter is called.
    this.provideXkActivityPresenterProvider = DoubleCheck.provider(XkActivityModule_ProvideXkActivityPresenterFactory.create(builder.xkActivityModule, xkActivityPresenterImplProvider));
  }

  @Override
  public void inject(XkActivityActivity activity) {
    xkActivityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(XkActivityFragment fragment) {
    xkActivityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public XkActivityPresenter presenter() {
    // The first call builds the presenter, reading the EventBus and Retrofit from the application
    // component at that moment.
    return provideXkActivityPresenterProvider.get();
  }

  public static final class Builder {
    private XkActivityModule xkActivityModule;
    private CommonApiModule commonApiModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public XkActivityComponent build() {
      // The modules are optional and default to new instances. The application component has no
      // default, so build throws IllegalStateException naming ApplicationComponent when it was
      // never set.
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (xkActivityModule == null) {
        this.xkActivityModule = new XkActivityModule();
      }
      if (applicationComponent == null) {
          throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerXkActivityComponent(this);
    }

    public Builder xkActivityModule(XkActivityModule xkActivityModule) {
      // Passing null throws here, at once, rather than at build, so a null module can never reach
      // the defaults check.
      this.xkActivityModule = Preconditions.checkNotNull(xkActivityModule);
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

  /**
   * These nested providers adapt the application component's accessor methods to Provider. Each
   * get calls through again and turns a null result into a NullPointerException carrying the given
   * message.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      // Nothing is cached here; any reuse of the Resources depends on what the application
      // component returns.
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
}
