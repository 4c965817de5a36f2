/*
 * Wires the about screen's objects from an ApplicationComponent, a CommonApiModule and an
 * AboutModule. The builder must receive an ApplicationComponent, and build supplies either module
 * left unset. The constructor then links all providers once, in initialize. After that, inject
 * fills UrlActivity and AboutFragment fields and presenter returns the presenter, all by pulling
 * values through those providers. EventBus, Resources and Retrofit are read from the
 * ApplicationComponent on each request.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.AboutFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.AboutFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.AboutPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.AboutPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.UrlActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.UrlActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutPresenter;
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

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<UrlActivity> urlActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<AboutPresenterImpl> aboutPresenterImplProvider;

  private Provider<AboutPresenter> provideAboutPresenterProvider;

  private DaggerAboutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create or adapter call captures a provider field assigned above it, so moving a line
   * above its dependency would pass null to a factory. The factory's assert catches that only when
   * assertions are enabled.
   */
  private void initialize(final Builder builder) {
    this.eventBusProvider = new ApplicationComponentEventBusProvider(builder.applicationComponent);
    this.urlActivityMembersInjector = UrlActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new ApplicationComponentResourcesProvider(builder.applicationComponent);
    this.aboutFragmentMembersInjector =
        AboutFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // The Retrofit and CommonApi providers are not wrapped in DoubleCheck. The only user of the
    // CommonApi provider in this component is the cached presenter factory below, so it is asked
    // for a value at most once.
    this.retrofitProvider =
        new ApplicationComponentRetrofitProvider(builder.applicationComponent);
    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);
    // DoubleCheck keeps the first AboutPresenterImpl for the life of this component, and the noOp
    // injector means no field injection follows construction.
    this.aboutPresenterImplProvider =
        DoubleCheck.provider(
            AboutPresenterImpl_Factory.create(
                MembersInjectors.<AboutPresenterImpl>noOp(),
                eventBusProvider,
                provideCommonServiceProvider));
    // This provider is also cached, so presenter() always returns one presenter and the
    // module's method runs at most once.
    this.provideAboutPresenterProvider =
        DoubleCheck.provider(
            AboutModule_ProvideAboutPresenterFactory.create(
                builder.aboutModule, aboutPresenterImplProvider));
  }

  /**
   * Every inject call asks the providers again, so an activity injected twice receives whatever
   * the ApplicationComponent returns at that moment.
   */
  @Override
  public void inject(UrlActivity activity) {
    urlActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only the injected fields mBus and mResources are filled, and the fragment's arguments are left
   * alone.
   */
  @Override
  public void inject(AboutFragment fragment) {
    aboutFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public AboutPresenter presenter() {
    return provideAboutPresenterProvider.get();
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Modules are optional and default to new instances. A missing ApplicationComponent throws an
     * IllegalStateException naming that interface, because the EventBus, Resources and Retrofit
     * adapters all read from it.
     */
    public AboutComponent build() {
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    /**
     * Passing null to any setter throws a NullPointerException at once rather than at build, so
     * null cannot be used to reset a module to its default.
     */
    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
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
   * Each of the three adapters below forwards every get call to the ApplicationComponent without
   * caching and turns a null result into a NullPointerException with a fixed message.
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

  private static class ApplicationComponentResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          applicationComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRetrofitProvider(ApplicationComponent applicationComponent) {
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
