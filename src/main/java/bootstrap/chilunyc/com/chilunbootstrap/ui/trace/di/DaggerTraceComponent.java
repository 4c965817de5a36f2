/*
 * Wires the trace screen's objects on top of an ApplicationComponent. Builder requires the
 * application component and supplies a default TraceModule, and the constructor then runs
 * initialize once to build every provider and injector in dependency order. EventBus and Resources
 * come from the application component through two small adapter providers that reject null. inject
 * fills the fields of the activity or fragment. presenter returns a TracePresenter that
 * DoubleCheck caches, so one component hands out the same presenter on every call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TracePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TracePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TracePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerTraceComponent implements TraceComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<TraceActivity> traceActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<TraceFragment> traceFragmentMembersInjector;

  private Provider<TracePresenterImpl> tracePresenterImplProvider;

  private Provider<TracePresenter> provideTracePresenterProvider;

  private DaggerTraceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: eventBusProvider must be assigned before the activity injector, the
   * fragment injector and the presenter factory capture it, and tracePresenterImplProvider must
   * exist before the module factory. A field read before its assignment would be captured as null,
   * which trips the asserts in those constructors when assertions are on and fails later when they
   * are off.
   */
  private void initialize(final Builder builder) {
    this.eventBusProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(builder.applicationComponent);
    this.traceActivityMembersInjector = TraceActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(builder.applicationComponent);
    this.traceFragmentMembersInjector = TraceFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // DoubleCheck makes the presenter implementation one per component: the first get builds it,
    // and later calls return that same object. Because the injector is a no-op, no fields are set
    // after construction.
    this.tracePresenterImplProvider = DoubleCheck.provider(TracePresenterImpl_Factory.create(MembersInjectors.<TracePresenterImpl>noOp(), eventBusProvider));
    // This is also cached, so module.provideTracePresenter runs at most once per component,
    // however often presenter() is called.
    this.provideTracePresenterProvider = DoubleCheck.provider(TraceModule_ProvideTracePresenterFactory.create(builder.traceModule, tracePresenterImplProvider));
  }

  @Override
  public void inject(TraceActivity activity) {
    traceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TraceFragment fragment) {
    traceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public TracePresenter presenter() {
    return provideTracePresenterProvider.get();
  }

  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      // The application component is asked again on each get. A null result raises
      // NullPointerException with this message instead of being passed on to the injected field.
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

  public static final class Builder {
    private TraceModule traceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The TraceModule is optional and is created with its no-argument constructor when absent. The
     * application component is required, so building without it throws IllegalStateException
     * naming the missing type.
     */
    public TraceComponent build() {
      if (traceModule == null) {
        this.traceModule = new TraceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTraceComponent(this);
    }

    public Builder traceModule(TraceModule traceModule) {
      // A null argument is rejected right here with NullPointerException, not later at build.
      this.traceModule = Preconditions.checkNotNull(traceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
