/*
 * Builds the order desk screen's object graph on top of a parent ApplicationComponent. The event
 * bus and resources are fetched from the parent on demand and fed into member injectors for the
 * activity and fragment, and into a two-step presenter chain. A Builder must receive the
 * ApplicationComponent before build(); the module is optional. The presenter and its
 * implementation are each held in a DoubleCheck, so every presenter() call on one component
 * returns the same object, created on first use.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerOrderDeskComponent implements OrderDeskComponent {
  /**
   * Shared by the activity injector, the fragment injector and the presenter factory; each get()
   * asks the application component again.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<OrderDeskActivity> orderDeskActivityMembersInjector;

  private MembersInjector<OrderDeskFragment> orderDeskFragmentMembersInjector;

  private Provider<OrderDeskPresenterImpl> orderDeskPresenterImplProvider;

  private Provider<OrderDeskPresenter> provideOrderDeskPresenterProvider;

  private DaggerOrderDeskComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each injector or factory is built from fields assigned above it, so moving a
   * line upward would hand null to its create call.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new ApplicationComponentEventBusProvider(builder.applicationComponent);
    this.orderDeskActivityMembersInjector =
        OrderDeskActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider =
        new ApplicationComponentResourcesProvider(builder.applicationComponent);
    this.orderDeskFragmentMembersInjector =
        OrderDeskFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // DoubleCheck makes the first get() build the implementation and every later get() return that
    // same instance; noOp() means nothing is injected after the constructor.
    this.orderDeskPresenterImplProvider =
        DoubleCheck.provider(OrderDeskPresenterImpl_Factory.create(MembersInjectors.noOp(), eventBusProvider));
    // The module method receives the cached implementation, and its result is cached again, so
    // presenter() is stable for this component's lifetime.
    this.provideOrderDeskPresenterProvider =
        DoubleCheck.provider(
            OrderDeskModule_ProvideOrderDeskPresenterFactory.create(
                builder.orderDeskModule, orderDeskPresenterImplProvider));
  }

  @Override
  public void inject(OrderDeskActivity activity) {
    orderDeskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDeskFragment fragment) {
    orderDeskFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public OrderDeskPresenter presenter() {
    // For example, the first call runs the module method and the second returns the identical
    // object without running it.
    return provideOrderDeskPresenterProvider.get();
  }

  public static final class Builder {
    private OrderDeskModule orderDeskModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a fresh OrderDeskModule, but a missing ApplicationComponent
     * throws IllegalStateException naming that class.
     */
    public OrderDeskComponent build() {
      if (orderDeskModule == null) {
        this.orderDeskModule = new OrderDeskModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDeskComponent(this);
    }

    public Builder orderDeskModule(OrderDeskModule orderDeskModule) {
      // A null argument fails here with NullPointerException rather than being deferred to
      // build().
      this.orderDeskModule = Preconditions.checkNotNull(orderDeskModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Defers to the parent on every get(), so a null from eventBus() surfaces as
   * NullPointerException at injection time, not when the component is built.
   */
  private static class ApplicationComponentEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferred lookup as the event bus adapter, applied to resources().
   */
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
}
