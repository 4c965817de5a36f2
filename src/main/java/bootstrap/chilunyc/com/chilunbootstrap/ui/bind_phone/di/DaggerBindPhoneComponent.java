/*
 * Wires the bind-phone screen's objects together from an ApplicationComponent and a
 * BindPhoneModule supplied through Builder. The constructor runs initialize once, which builds the
 * whole provider graph into fields; after that, inject fills activities and fragments through
 * their members injectors, and presenter returns a presenter. The bus and resources are fetched
 * from the application component on each get, while the presenter and its implementation are
 * wrapped in DoubleCheck, so one component instance hands out a single presenter for its whole
 * life.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhoneActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhoneActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhoneFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhoneFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhonePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.BindPhonePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhonePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<BindPhoneFragment> bindPhoneFragmentMembersInjector;

  private Provider<BindPhonePresenterImpl> bindPhonePresenterImplProvider;

  private Provider<BindPhonePresenter> provideBindPhonePresenterProvider;

  private DaggerBindPhoneComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Providers must be built before anything that takes them: the bus provider feeds both
    // injectors and the presenter factory, so moving it below them would pass null in.
    this.eventBusProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(
            builder.applicationComponent);
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider =
        new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(
            builder.applicationComponent);
    this.bindPhoneFragmentMembersInjector =
        BindPhoneFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // MembersInjectors.noOp() fits because the implementation gets its bus through the
    // constructor; DoubleCheck.provider makes the first get() create the instance and every later
    // call return that same one.
    this.bindPhonePresenterImplProvider =
        DoubleCheck.provider(
            BindPhonePresenterImpl_Factory.create(
                MembersInjectors.noOp(), eventBusProvider));
    // Wrapping the module method too means presenter() returns the same object each call and the
    // module method runs at most once per component.
    this.provideBindPhonePresenterProvider =
        DoubleCheck.provider(
            BindPhoneModule_ProvideBindPhonePresenterFactory.create(
                builder.bindPhoneModule, bindPhonePresenterImplProvider));
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindPhoneFragment fragment) {
    bindPhoneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public BindPhonePresenter presenter() {
    return provideBindPhonePresenterProvider.get();
  }

  /**
   * Reads resources from the application component on every get and throws on a null result rather
   * than injecting it.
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

  /**
   * Same lookup for the bus: nothing is cached here, so the EventBus is whatever the application
   * component's eventBus method returns at each call.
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

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * A missing module is replaced by a default BindPhoneModule, but a missing application
     * component throws, since the bus and resources have no other source.
     */
    public BindPhoneComponent build() {  
      if (bindPhoneModule == null) {
        this.bindPhoneModule = new BindPhoneModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }
  
    /**
     * Both setters throw on null at once, so a bad argument fails at the call site rather than at
     * build.
     */
    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {  
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
