/*
 * Wires the location-choosing screen's objects. The Builder requires an ApplicationComponent and
 * defaults both modules. initialize then chains providers: the event bus, resources and Retrofit
 * come from the application component, Retrofit feeds the CommonApi provider, and the bus and API
 * feed the presenter implementation, which the module turns into the ChooseLocPresenter. inject
 * fills activity or fragment fields, and presenter() returns the cached presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.ChooseLocPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp.ChooseLocPresenter;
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

public final class DaggerChooseLocComponent implements ChooseLocComponent {
  private MembersInjector<ChooseLocActivity> chooseLocActivityMembersInjector;
  private Provider<EventBus> eventBusProvider;
  private Provider<Resources> resourcesProvider;
  private MembersInjector<ChooseLocFragment> chooseLocFragmentMembersInjector;
  private Provider<Retrofit> retrofitProvider;
  private Provider<CommonApi> provideCommonServiceProvider;
  private Provider<ChooseLocPresenterImpl> chooseLocPresenterImplProvider;
  private Provider<ChooseLocPresenter> provideChooseLocPresenterProvider;

  private DaggerChooseLocComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The statements must stay in this order because each provider is built from ones assigned above
   * it, and a field used before it is set would be null.
   */
  private void initialize(final Builder builder) {
    // This provider asks the application component on every get() and does no caching.
    this.eventBusProvider = new ApplicationComponentEventBusProvider(builder.applicationComponent);
    this.chooseLocActivityMembersInjector = ChooseLocActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new ApplicationComponentResourcesProvider(builder.applicationComponent);
    this.chooseLocFragmentMembersInjector = ChooseLocFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    this.retrofitProvider = new ApplicationComponentRetrofitProvider(builder.applicationComponent);
    // The CommonApi provider is not cached here, but the presenter implementation that uses it is,
    // so the presenter path fetches the API only once.
    this.provideCommonServiceProvider = CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);
    // DoubleCheck caches the first result, so every get() on this component returns the same
    // ChooseLocPresenterImpl, and separate components get separate instances.
    this.chooseLocPresenterImplProvider = DoubleCheck.provider(ChooseLocPresenterImpl_Factory.create(MembersInjectors.<ChooseLocPresenterImpl>noOp(), eventBusProvider, provideCommonServiceProvider));
    // This is also cached, so repeated presenter() calls return one object, and the module method
    // runs at most once per component.
    this.provideChooseLocPresenterProvider = DoubleCheck.provider(ChooseLocModule_ProvideChooseLocPresenterFactory.create(builder.chooseLocModule, chooseLocPresenterImplProvider));
  }

  @Override
  public void inject(ChooseLocActivity activity) {
    chooseLocActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseLocFragment fragment) {
    chooseLocFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public ChooseLocPresenter presenter() {  
    return provideChooseLocPresenterProvider.get();
  }

  public static final class Builder {
    private CommonApiModule commonApiModule;
    private ChooseLocModule chooseLocModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Missing modules are created with their no-argument constructors, while a missing application
     * component fails fast because the bus, resources and Retrofit all depend on it.
     */
    public ChooseLocComponent build() {  
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (chooseLocModule == null) {
        this.chooseLocModule = new ChooseLocModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseLocComponent(this);
    }

    public Builder chooseLocModule(ChooseLocModule chooseLocModule) {  
      // Passing null to any setter throws a NullPointerException immediately instead of being
      // stored and replaced by the default at build().
      this.chooseLocModule = Preconditions.checkNotNull(chooseLocModule);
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

  private static class ApplicationComponentEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentEventBusProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {  
      // The application component is asked again on each call, and a null bus throws here rather
      // than in the injected class.
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentResourcesProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {  
      return Preconditions.checkNotNull(
          applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRetrofitProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {  
      // Same pattern for Retrofit, which CommonApiModule's factory receives through
      // retrofitProvider.
      return Preconditions.checkNotNull(
          applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
