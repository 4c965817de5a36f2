/*
 * Wires the order-detail screen's dependencies. Builder collects a required ApplicationComponent
 * and two modules, creating default modules when none are set, and build() is the only way to
 * reach the private constructor. initialize then chains providers in dependency order: EventBus,
 * Resources and Retrofit come from the application component, Retrofit feeds CommonApi, and
 * CommonApi plus EventBus feed OrderDetailPresenterImpl, which the module turns into the
 * OrderDetailPresenter. The activity and fragment receive field injection through inject, while
 * presenter() hands out one cached presenter per component instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailPresenter;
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

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    /**
     * Every provider and injector below is assigned once in initialize and never reassigned, so
     * all calls after construction see the same graph.
     */
    private Provider<EventBus> eventBusProvider;
    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
    private Provider<Resources> resourcesProvider;
    private MembersInjector<OrderDetailFragment> orderDetailFragmentMembersInjector;
    private Provider<Retrofit> retrofitProvider;
    private Provider<CommonApi> provideCommonServiceProvider;
    private Provider<OrderDetailPresenterImpl> orderDetailPresenterImplProvider;
    private Provider<OrderDetailPresenter> provideOrderDetailPresenterProvider;

    /**
     * The assert runs only when JVM assertions are enabled, so a null builder would otherwise fail
     * inside initialize when it reads its fields.
     */
    private DaggerOrderDetailComponent(Builder builder) {  
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {  
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {  

      // One EventBusProvider instance is shared by the activity injector, the fragment injector
      // and the presenter factory, but it caches nothing: each get() asks the application
      // component again.
      this.eventBusProvider =
          new EventBusProvider(builder.applicationComponent);

      this.orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(eventBusProvider);

      this.resourcesProvider =
          new ResourcesProvider(builder.applicationComponent);

      // The fragment injector reuses the same eventBusProvider as the activity injector and adds
      // resourcesProvider for its Resources field.
      this.orderDetailFragmentMembersInjector =
          OrderDetailFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

      this.retrofitProvider =
          new RetrofitProvider(builder.applicationComponent);

      // Not wrapped in DoubleCheck, so each get() calls the module's provideCommonService again
      // with a freshly fetched Retrofit.
      this.provideCommonServiceProvider =
          CommonApiModule_ProvideCommonServiceFactory.create(
              builder.commonApiModule, retrofitProvider);

      // DoubleCheck keeps the first OrderDetailPresenterImpl it builds, so the EventBus and
      // CommonApi are fetched once per component. The no-op injector means the impl gets only its
      // constructor arguments, with no field injection.
      this.orderDetailPresenterImplProvider =
          DoubleCheck.provider(
              OrderDetailPresenterImpl_Factory.create(
                  MembersInjectors.<OrderDetailPresenterImpl>noOp(),
                  eventBusProvider,
                  provideCommonServiceProvider));

      // Also cached, so repeated presenter() calls on one component return the same object, while
      // a new component built from a new Builder yields a new presenter.
      this.provideOrderDetailPresenterProvider =
          DoubleCheck.provider(
              OrderDetailModule_ProvideOrderDetailPresenterFactory.create(
                  builder.orderDetailModule, orderDetailPresenterImplProvider));
    }

    /**
     * Only sets the activity's injected fields; it does not create the presenter.
     */
    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {  
      orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
    }

    @Override
    public void inject(OrderDetailFragment orderDetailFragment) {  
      orderDetailFragmentMembersInjector.injectMembers(orderDetailFragment);
    }

    @Override
    public OrderDetailPresenter presenter() {  
      return provideOrderDetailPresenterProvider.get();
    }

    public static final class Builder {
      private OrderDetailModule orderDetailModule;
      private CommonApiModule commonApiModule;
      private ApplicationComponent applicationComponent;
    
      private Builder() {  
      }
    
      /**
       * Example: builder().build() with no applicationComponent fills in both default modules
       * first and then throws IllegalStateException naming ApplicationComponent, so no component
       * is created.
       */
      public OrderDetailComponent build() {  
        if (commonApiModule == null) {
          this.commonApiModule = new CommonApiModule();
        }
        if (orderDetailModule == null) {
          this.orderDetailModule = new OrderDetailModule();
        }
        if (applicationComponent == null) {
          throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerOrderDetailComponent(this);
      }
    
      /**
       * Passing null throws NullPointerException at once; calling the setter again replaces the
       * earlier module.
       */
      public Builder orderDetailModule(OrderDetailModule orderDetailModule) {  
        this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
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
     * Turns the application component's eventBus() into a Provider; a null result becomes a
     * NullPointerException with the message below instead of a null field.
     */
    private static class EventBusProvider implements Provider<EventBus> {
      private final ApplicationComponent applicationComponent;
    
      EventBusProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }
    
      @Override
      public EventBus get() {  
        return Preconditions.checkNotNull(
            applicationComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same delegation for resources(), asked again on every get().
     */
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

    /**
     * Same delegation for retrofit(), consumed only by the CommonApi factory.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;
    
      RetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }
    
      @Override
      public Retrofit get() {  
        return Preconditions.checkNotNull(
            applicationComponent.retrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    }
}
