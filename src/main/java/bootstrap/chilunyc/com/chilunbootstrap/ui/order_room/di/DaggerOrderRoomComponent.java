/*
 * Builds the object graph for the order-room screen. The Builder collects three optional modules
 * and a required ApplicationComponent, and the constructor runs initialize once to chain
 * providers. The EventBus, Resources and Retrofit come from the application component. Retrofit
 * feeds the RoomApi and CommonApi factories, those two services and the EventBus feed
 * OrderRoomPresenterImpl, and that implementation feeds the module method that yields the
 * OrderRoomPresenter. The two inject methods fill fields of the activity and the fragment, while
 * presenter() hands out the presenter. Both presenter providers are wrapped in DoubleCheck, so
 * every presenter() call on one component returns the same instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomPresenter;
import bootstrap.chilunyc.com.model.common.CommonApi;
import bootstrap.chilunyc.com.model.common.CommonApiModule;
import bootstrap.chilunyc.com.model.common.CommonApiModule_ProvideCommonServiceFactory;
import bootstrap.chilunyc.com.model.common.RoomApi;
import bootstrap.chilunyc.com.model.common.RoomApiModule;
import bootstrap.chilunyc.com.model.common.RoomApiModule_ProvideServiceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerOrderRoomComponent implements OrderRoomComponent {
  /**
   * Shared by the activity injector, the fragment injector and the presenter factory, so all three
   * get the EventBus from the same application component.
   */
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<OrderRoomActivity> orderRoomActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<OrderRoomFragment> orderRoomFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RoomApi> provideServiceProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<OrderRoomPresenterImpl> orderRoomPresenterImplProvider;

  private Provider<OrderRoomPresenter> provideOrderRoomPresenterProvider;

  private DaggerOrderRoomComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it as an argument, because the
   * factories hold the reference they are given. For example, retrofitProvider must be set before
   * the two API factories, or they would keep a null provider.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new EventBusProvider(builder.applicationComponent);

    this.orderRoomActivityMembersInjector =
        OrderRoomActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ResourcesProvider(builder.applicationComponent);

    this.orderRoomFragmentMembersInjector =
        OrderRoomFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider =
        new RetrofitProvider(builder.applicationComponent);

    this.provideServiceProvider =
        RoomApiModule_ProvideServiceFactory.create(builder.roomApiModule, retrofitProvider);

    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);

    // DoubleCheck builds the implementation on the first get and returns that same object
    // afterwards. The noOp injector means nothing is field-injected after the constructor runs.
    this.orderRoomPresenterImplProvider =
        DoubleCheck.provider(
            OrderRoomPresenterImpl_Factory.create(
                MembersInjectors.<OrderRoomPresenterImpl>noOp(),
                eventBusProvider,
                provideServiceProvider,
                provideCommonServiceProvider));

    // Also cached, so the module method runs at most once per component and always receives the
    // single cached implementation.
    this.provideOrderRoomPresenterProvider =
        DoubleCheck.provider(
            OrderRoomModule_ProvideOrderRoomPresenterFactory.create(
                builder.orderRoomModule, orderRoomPresenterImplProvider));
  }

  @Override
  public void inject(OrderRoomActivity activity) {
    orderRoomActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderRoomFragment fragment) {
    orderRoomFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The first call builds the whole presenter chain lazily, and later calls return the cached
   * object.
   */
  @Override
  public OrderRoomPresenter presenter() {
    return provideOrderRoomPresenterProvider.get();
  }

  public static final class Builder {
    private RoomApiModule roomApiModule;

    private ApplicationComponent applicationComponent;

    private OrderRoomModule orderRoomModule;

    private CommonApiModule commonApiModule;

    private Builder() {}

    /**
     * RoomApiModule, CommonApiModule and OrderRoomModule fall back to default instances when
     * unset, but ApplicationComponent has no default. Calling build without it throws
     * IllegalStateException naming that class.
     */
    public OrderRoomComponent build() {
      if (roomApiModule == null) {
        this.roomApiModule = new RoomApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (orderRoomModule == null) {
        this.orderRoomModule = new OrderRoomModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderRoomComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder so calls can
     * be chained.
     */
    public Builder orderRoomModule(OrderRoomModule orderRoomModule) {
      this.orderRoomModule = Preconditions.checkNotNull(orderRoomModule);
      return this;
    }

    public Builder roomApiModule(RoomApiModule roomApiModule) {
      this.roomApiModule = Preconditions.checkNotNull(roomApiModule);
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
   * Does no caching and asks the application component again on every get. A null EventBus fails
   * here with a NullPointerException rather than being injected.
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

  /**
   * Works the same way as EventBusProvider, but for Resources.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works the same way for Retrofit, and is read only when an API factory's get runs.
   */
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
}
