/*
 * Wires the pay-result screen's dependencies from an ApplicationComponent and a PayResultModule.
 * The Builder collects both, build() checks them, and the private constructor runs initialize once
 * to chain providers. EventBus and Resources are fetched from the application component through
 * two small adapter providers. The activity and fragment injectors use these, and the presenter
 * goes through PayResultPresenterImpl_Factory into the module's provide method. The inject methods
 * and presenter() only read these fields, which are assigned only in initialize.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.PayResultPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerPayResultComponent implements PayResultComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<PayResultFragment> payResultFragmentMembersInjector;

  private Provider<PayResultPresenterImpl> payResultPresenterImplProvider;

  /**
   * Because of DoubleCheck, every presenter() call on one component returns the same
   * PayResultPresenter.
   */
  private Provider<PayResultPresenter> providePayResultPresenterProvider;

  private DaggerPayResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: eventBusProvider and resourcesProvider must be set before the
   * injectors and factories that take them, or those would capture null.
   */
  private void initialize(final Builder builder) {
    this.eventBusProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(
            builder.applicationComponent);
    this.payResultActivityMembersInjector = PayResultActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(
            builder.applicationComponent);
    this.payResultFragmentMembersInjector =
        PayResultFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // DoubleCheck keeps the first PayResultPresenterImpl it gets, so the factory builds one per
    // component. The noOp injector means no field injection follows the constructor call.
    this.payResultPresenterImplProvider =
        DoubleCheck.provider(
            PayResultPresenterImpl_Factory.create(
                MembersInjectors.<PayResultPresenterImpl>noOp(), eventBusProvider));
    // Both presenter layers are cached, so the module's provide method runs once per component, at
    // the first presenter() call.
    this.providePayResultPresenterProvider =
        DoubleCheck.provider(
            PayResultModule_ProvidePayResultPresenterFactory.create(
                builder.payResultModule, payResultPresenterImplProvider));
  }

  @Override
  public void inject(PayResultActivity activity) {
    payResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayResultFragment fragment) {
    payResultFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public PayResultPresenter presenter() {
    return providePayResultPresenterProvider.get();
  }

  public static final class Builder {
    private PayResultModule payResultModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a new PayResultModule. The application component is
     * required, and a missing one fails here with IllegalStateException rather than later.
     */
    public PayResultComponent build() {
      if (payResultModule == null) {
        this.payResultModule = new PayResultModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayResultComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a setter can't reset a
     * field to null.
     */
    public Builder payResultModule(PayResultModule payResultModule) {
      this.payResultModule = Preconditions.checkNotNull(payResultModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Asks the application component for its EventBus on every get without caching. A null result
   * throws NullPointerException with the given message.
   */
  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus
      implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like the EventBus adapter, for Resources.
   */
  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources
      implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
