/*
 * Wires the Fix screen's object graph on top of an ApplicationComponent. The Builder collects the
 * modules and the parent component, and initialize then chains the providers once: the parent's
 * bus, resources and Retrofit feed the CommonApi provider, that feeds FixPresenterImpl, and that
 * feeds the FixPresenter exposed by presenter(). The inject methods fill the fields of an activity
 * or fragment from the same bus and resources providers. Both presenter providers are cached, so
 * one component gives back one presenter for its whole life.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixPresenter;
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

public final class DaggerFixComponent implements FixComponent {
  /**
   * Every provider and injector field is set once in initialize, in dependency order, and never
   * reassigned afterwards.
   */
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<FixActivity> fixActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<FixFragment> fixFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<FixPresenterImpl> fixPresenterImplProvider;

  private Provider<FixPresenter> provideFixPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already filled in default modules and checked
   * that the parent component is set.
   */
  private DaggerFixComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Adapters over the parent component; they call it again on each get rather than holding on to
    // the value it returned.
    this.eventBusProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(builder.applicationComponent);
    this.fixActivityMembersInjector = FixActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(builder.applicationComponent);
    this.fixFragmentMembersInjector = FixFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    this.retrofitProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_retrofit(builder.applicationComponent);
    // Builds the CommonApi from the Retrofit instance the parent supplies; this factory is not
    // wrapped in DoubleCheck.
    this.provideCommonServiceProvider = CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);
    // DoubleCheck makes the factory run at most once, so presenter() and anything else that asks
    // for FixPresenterImpl through this component share one instance with one CommonApi.
    this.fixPresenterImplProvider = DoubleCheck.provider(FixPresenterImpl_Factory.create(MembersInjectors.<FixPresenterImpl>noOp(), eventBusProvider, provideCommonServiceProvider));
    // Depends on fixPresenterImplProvider, which has to be assigned first; built the other way
    // round, the factory would receive a null provider.
    this.provideFixPresenterProvider = DoubleCheck.provider(FixModule_ProvideFixPresenterFactory.create(builder.fixModule, fixPresenterImplProvider));
  }

  @Override
  public void inject(FixActivity FixActivity) {  
    // Forwards to the activity's members injector; a null activity makes it throw
    // NullPointerException.
    fixActivityMembersInjector.injectMembers(FixActivity);
  }

  @Override
  public void inject(FixFragment FixFragment) {  
    fixFragmentMembersInjector.injectMembers(FixFragment);
  }

  @Override
  public FixPresenter presenter() {    
    // The first call creates the presenter through the chain above, and later calls return the
    // cached one.
    return provideFixPresenterProvider.get();
  }

  /**
   * fixModule and commonApiModule are optional and get default instances in build;
   * applicationComponent is required.
   */
  public static final class Builder {
    private FixModule fixModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public FixComponent build() {  
      // The defaults are made only when the setters were not called, so a module passed in
      // explicitly always wins.
      if (fixModule == null) {
        this.fixModule = new FixModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      // build fails fast here instead of letting a provider hit a null parent component later.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFixComponent(this);
    }

    public Builder fixModule(FixModule fixModule) {  
      // Preconditions.checkNotNull rejects null immediately, so a null argument can never quietly
      // clear a module set earlier.
      this.fixModule = Preconditions.checkNotNull(fixModule);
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
   * Turns the parent's eventBus() into a Provider and throws if the parent returns null, with the
   * same rule for resources and Retrofit below.
   */
  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus implements Provider<EventBus> {
  private final ApplicationComponent applicationComponent;

  bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(ApplicationComponent applicationComponent) {  
    this.applicationComponent = applicationComponent;
  }

  @Override
  public EventBus get() {  
    return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
  }
}

private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources implements Provider<Resources> {
  private final ApplicationComponent applicationComponent;

  bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(ApplicationComponent applicationComponent) {  
    this.applicationComponent = applicationComponent;
  }

  @Override
  public Resources get() {  
    return Preconditions.checkNotNull(applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }
}

private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_retrofit implements Provider<Retrofit> {
  private final ApplicationComponent applicationComponent;

  bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_retrofit(ApplicationComponent applicationComponent) {  
    this.applicationComponent = applicationComponent;
  }

  @Override
  public Retrofit get() {  
    return Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }
}

}
