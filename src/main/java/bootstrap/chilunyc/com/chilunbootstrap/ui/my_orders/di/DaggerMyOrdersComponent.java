/*
 * Wires the my-orders object graph on top of an ApplicationComponent. The builder collects the
 * parent component and two modules, initialize turns them into a chain of providers, and the
 * inject and presenter methods read from that chain. The event bus, resources and Retrofit
 * instance are fetched from the parent on each request, and a null result is rejected. The
 * CommonApi is built from the Retrofit provider. The presenter implementation and the exposed
 * presenter are both cached, so one component instance always returns the same presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersPresenter;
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

public final class DaggerMyOrdersComponent implements MyOrdersComponent {
  /**
   * Shared by both members injectors and the presenter factory, so all three read the bus from the
   * same parent component.
   */
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<MyOrdersActivity> myOrdersActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<MyOrdersFragment> myOrdersFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<MyOrdersPresenterImpl> myOrdersPresenterImplProvider;

  private Provider<MyOrdersPresenter> provideMyOrdersPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that the
   * parent component is set.
   */
  private DaggerMyOrdersComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from ones assigned above it, so moving a line
   * earlier would hand a null provider to a create call.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new ApplicationComponentEventBusProvider(builder.applicationComponent);

    this.myOrdersActivityMembersInjector =
        MyOrdersActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider = new ApplicationComponentResourcesProvider(builder.applicationComponent);

    this.myOrdersFragmentMembersInjector =
        MyOrdersFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider = new ApplicationComponentRetrofitProvider(builder.applicationComponent);

    // Not wrapped in DoubleCheck, so each request for CommonApi calls the module's provide method
    // again with a fresh Retrofit lookup.
    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);

    // DoubleCheck keeps the first presenter built, so repeated requests share one instance for the
    // life of this component. The noOp injector means no fields are set after construction.
    this.myOrdersPresenterImplProvider =
        DoubleCheck.provider(
            MyOrdersPresenterImpl_Factory.create(
                MembersInjectors.<MyOrdersPresenterImpl>noOp(),
                eventBusProvider,
                provideCommonServiceProvider));

    // Also cached, so presenter() returns the same object each time. Because it wraps the cached
    // impl provider, the module method runs once per component.
    this.provideMyOrdersPresenterProvider =
        DoubleCheck.provider(
            MyOrdersModule_ProvideMyOrdersPresenterFactory.create(
                builder.myOrdersModule, myOrdersPresenterImplProvider));
  }

  @Override
  public void inject(MyOrdersActivity activity) {  
    myOrdersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrdersFragment fragment) {  
    myOrdersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public MyOrdersPresenter presenter() {  
    return provideMyOrdersPresenterProvider.get();
  }

  public static final class Builder {
    private MyOrdersModule myOrdersModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Missing modules get default instances, but a missing parent component fails fast with
     * IllegalStateException, since three providers read from it.
     */
    public MyOrdersComponent build() {  
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (myOrdersModule == null) {
        this.myOrdersModule = new MyOrdersModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrdersComponent(this);
    }

    public Builder myOrdersModule(MyOrdersModule myOrdersModule) {  
      // Null is rejected right away rather than deferred to build, which would otherwise silently
      // replace a null module with a default one.
      this.myOrdersModule = Preconditions.checkNotNull(myOrdersModule);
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
      // The parent is asked on every get, so any caching depends on the parent component. A null
      // answer becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
