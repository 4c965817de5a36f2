/*
 * Builds the dependency graph for the order screen from an ApplicationComponent and two modules,
 * and injects the order activity and fragment. The Builder gathers its inputs and checks them,
 * then the constructor runs initialize once to link every provider. Event bus, resources and
 * Retrofit are taken from the application component on each request; the Retrofit-backed CommonApi
 * feeds the presenter implementation, which the module turns into the OrderActivityPresenter
 * interface. Both presenter providers are cached, so one component hands out a single presenter
 * for its whole life.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityPresenter;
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

public final class DaggerOrderActivityComponent implements OrderActivityComponent {
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<OrderActivityActivity> orderActivityActivityMembersInjector;
  private Provider<Resources> resourcesProvider;
  private MembersInjector<OrderActivityFragment> orderActivityFragmentMembersInjector;
  private Provider<Retrofit> retrofitProvider;
  private Provider<CommonApi> provideCommonServiceProvider;
  private Provider<OrderActivityPresenterImpl> orderActivityPresenterImplProvider;
  private Provider<OrderActivityPresenter> provideOrderActivityPresenterProvider;

  private DaggerOrderActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives providers assigned earlier in this method,
   * so moving a line up would pass null where a later provider expects a dependency.
   */
  private void initialize(final Builder builder) {
    // Not cached: every get() asks the application component again, and a null from it throws
    // NullPointerException with the message below instead of being injected.
    this.eventBusProvider = new Provider<EventBus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The activity receives only the event bus; the fragment injector below also needs resources.
    this.orderActivityActivityMembersInjector =
        OrderActivityActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new Provider<Resources>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(
            applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.orderActivityFragmentMembersInjector =
        OrderActivityFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    this.retrofitProvider = new Provider<Retrofit>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The module instance comes from the builder, either one set by the caller or the default made
    // in build().
    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);
    // DoubleCheck creates the implementation on the first get() and returns that same object
    // afterwards. The no-op injector means only the constructor receives dependencies: the bus and
    // the CommonApi.
    this.orderActivityPresenterImplProvider =
        DoubleCheck.provider(
            OrderActivityPresenterImpl_Factory.create(
                MembersInjectors.<OrderActivityPresenterImpl>noOp(),
                eventBusProvider,
                provideCommonServiceProvider));
    // Also cached, so repeated presenter() calls on one component return the same presenter.
    this.provideOrderActivityPresenterProvider =
        DoubleCheck.provider(
            OrderActivityModule_ProvideOrderActivityPresenterFactory.create(
                builder.orderActivityModule, orderActivityPresenterImplProvider));
  }

  @Override
  public void inject(OrderActivityActivity activity) {
    orderActivityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderActivityFragment fragment) {
    orderActivityFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The first call builds the whole presenter chain, including the Retrofit lookup; later calls
   * return the cached instance.
   */
  @Override
  public OrderActivityPresenter presenter() {
    return provideOrderActivityPresenterProvider.get();
  }

  public static final class Builder {
    private OrderActivityModule orderActivityModule;
    private CommonApiModule commonApiModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The two modules are optional and default to fresh instances, but the application component
     * has no default.
     */
    public OrderActivityComponent build() {
      if (orderActivityModule == null) {
        this.orderActivityModule = new OrderActivityModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      // Without an application component, none of the bus, resources or Retrofit providers could
      // work, so build fails here with IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderActivityComponent(this);
    }

    public Builder orderActivityModule(OrderActivityModule orderActivityModule) {
      this.orderActivityModule = Preconditions.checkNotNull(orderActivityModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException now, not later at build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
