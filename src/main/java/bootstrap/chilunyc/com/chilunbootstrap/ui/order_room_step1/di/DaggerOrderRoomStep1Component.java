/*
 * Wires the first order-room step. It turns an ApplicationComponent and two modules into providers
 * for the event bus, resources, Retrofit, the common API and the step's presenter, then uses them
 * to inject the activity and fragment and to hand out the presenter. Builder gathers the inputs,
 * build() supplies default modules and requires the application component, and the private
 * constructor runs initialize() once to connect every provider. The three nested provider classes
 * ask the application component again on each get(), while both presenter providers are memoized,
 * so presenter() keeps returning one instance per component object.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Activity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Activity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Fragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Fragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1PresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1PresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1Presenter;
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

public final class DaggerOrderRoomStep1Component implements OrderRoomStep1Component {
  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<OrderRoomStep1PresenterImpl> orderRoomStep1PresenterImplProvider;

  /**
   * The binding that presenter() returns: it runs the implementation provider's result through the
   * module's provide method, and both layers are memoized.
   */
  private Provider<OrderRoomStep1Presenter> provideOrderRoomStep1PresenterProvider;

  private MembersInjector<OrderRoomStep1Activity> orderRoomStep1ActivityMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<OrderRoomStep1Fragment> orderRoomStep1FragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already made sure that all three builder
   * fields are non-null.
   */
  private DaggerOrderRoomStep1Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create or provider call keeps the provider references it is given at that
   * moment, so a dependency must be assigned above the line that uses it. For example, moving
   * retrofitProvider below provideCommonServiceProvider would pass null into the common-service
   * factory.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new ApplicationEventBusProvider(builder.applicationComponent);

    this.orderRoomStep1ActivityMembersInjector =
        OrderRoomStep1Activity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ApplicationResourcesProvider(builder.applicationComponent);

    this.orderRoomStep1FragmentMembersInjector =
        OrderRoomStep1Fragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider =
        new ApplicationRetrofitProvider(builder.applicationComponent);

    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
        builder.commonApiModule, retrofitProvider);

    // DoubleCheck makes the first get() build the implementation from the event bus and the common
    // API, with no member injection, and every later get() return that same object.
    this.orderRoomStep1PresenterImplProvider =
        DoubleCheck.provider(
        OrderRoomStep1PresenterImpl_Factory.create(
            MembersInjectors.<OrderRoomStep1PresenterImpl>noOp(),
            eventBusProvider,
            provideCommonServiceProvider));

    // Also memoized, so the module's provide method runs at most once for this component.
    this.provideOrderRoomStep1PresenterProvider =
        DoubleCheck.provider(
        OrderRoomStep1Module_ProvideOrderRoomStep1PresenterFactory.create(
            builder.orderRoomStep1Module, orderRoomStep1PresenterImplProvider));
  }

  @Override
  public void inject(OrderRoomStep1Activity activity) {
    orderRoomStep1ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderRoomStep1Fragment fragment) {
    orderRoomStep1FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Two calls on the same component return the same presenter. A component made by a fresh
   * builder() has its own presenter.
   */
  @Override
  public OrderRoomStep1Presenter presenter() {
    return provideOrderRoomStep1PresenterProvider.get();
  }

  public static final class Builder {
    private OrderRoomStep1Module orderRoomStep1Module;

    private ApplicationComponent applicationComponent;

    private CommonApiModule commonApiModule;

    private Builder() {}

    /**
     * Missing modules are created with their no-argument constructors. The application component
     * has no default, so calling build() without applicationComponent(...) throws
     * IllegalStateException.
     */
    public OrderRoomStep1Component build() {
      if (orderRoomStep1Module == null) {
        this.orderRoomStep1Module = new OrderRoomStep1Module();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerOrderRoomStep1Component(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull instead of leaving the failure to
     * build().
     */
    public Builder orderRoomStep1Module(OrderRoomStep1Module orderRoomStep1Module) {
      this.orderRoomStep1Module = Preconditions.checkNotNull(orderRoomStep1Module);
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
   * Bridges the parent component's retrofit() into this graph. It asks the parent on every get(),
   * keeps no copy, and throws NullPointerException if the parent returns null.
   */
  private static class ApplicationRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.retrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridging as the Retrofit provider, for the parent's resources(). The fragment injector
   * uses it.
   */
  private static class ApplicationResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationResourcesProvider(ApplicationComponent applicationComponent) {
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
   * Same bridging for the parent's eventBus(). The activity injector, the fragment injector and
   * the presenter implementation all share it.
   */
  private static class ApplicationEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
