/*
 * Builds the object graph for the order-space screen. The Builder collects a required
 * ApplicationComponent and an optional OrderSpaceModule, and initialize turns them into providers,
 * member injectors for the activity and fragment, and a presenter provider. EventBus and Resources
 * are fetched from the application component on each provider call and null-checked. The presenter
 * implementation and the module's presenter are each wrapped in DoubleCheck, so presenter() hands
 * back one cached instance per component. Instances only come from Builder.build, which runs
 * initialize before any inject or presenter call can happen.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpaceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpaceActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpaceFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpaceFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpacePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpacePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpacePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerOrderSpaceComponent implements OrderSpaceComponent {
  private MembersInjector<OrderSpaceFragment> orderSpaceFragmentMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private Provider<OrderSpacePresenterImpl> orderSpacePresenterImplProvider;

  private Provider<OrderSpacePresenter> provideOrderSpacePresenterProvider;

  private MembersInjector<OrderSpaceActivity> orderSpaceActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  /**
   * The assert only runs with assertions enabled; build is the only caller and always passes
   * itself.
   */
  private DaggerOrderSpaceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: eventBusProvider and resourcesProvider must be assigned before the injectors
   * and factories that capture them. Otherwise those would hold null and fail later, at injection
   * time.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new ApplicationEventBusProvider(builder.applicationComponent);
    this.orderSpaceActivityMembersInjector =
        OrderSpaceActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider =
        new ApplicationResourcesProvider(builder.applicationComponent);
    this.orderSpaceFragmentMembersInjector =
        OrderSpaceFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // DoubleCheck caches the first OrderSpacePresenterImpl. The noOp injector means no field
    // injection follows its constructor, which receives only the EventBus.
    this.orderSpacePresenterImplProvider =
        DoubleCheck.provider(
            OrderSpacePresenterImpl_Factory.create(
                MembersInjectors.<OrderSpacePresenterImpl>noOp(), eventBusProvider));
    // A second cache over the module's result. Calling presenter() twice on one component yields
    // the same object, while separate components each build their own.
    this.provideOrderSpacePresenterProvider =
        DoubleCheck.provider(
            OrderSpaceModule_ProvideOrderSpacePresenterFactory.create(
                builder.orderSpaceModule, orderSpacePresenterImplProvider));
  }

  @Override
  public void inject(OrderSpaceActivity activity) {
    orderSpaceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderSpaceFragment fragment) {
    orderSpaceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public OrderSpacePresenter presenter() {
    return provideOrderSpacePresenterProvider.get();
  }

  /**
   * Adapts ApplicationComponent.eventBus() to a Provider; it keeps no cache, so each get asks the
   * application component again.
   */
  private static class ApplicationEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      // A null from the application component becomes a NullPointerException carrying this
      // message, rather than a null injected into a field.
      return Preconditions.checkNotNull(applicationComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(applicationComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private OrderSpaceModule orderSpaceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a default OrderSpaceModule, but a missing application
     * component is fatal and raises IllegalStateException.
     */
    public OrderSpaceComponent build() {
      if (orderSpaceModule == null) {
        this.orderSpaceModule = new OrderSpaceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerOrderSpaceComponent(this);
    }

    /**
     * A null argument is rejected at once; to get the default module, skip this call instead of
     * passing null.
     */
    public Builder orderSpaceModule(OrderSpaceModule orderSpaceModule) {
      this.orderSpaceModule = Preconditions.checkNotNull(orderSpaceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
