/*
 * Wires the dependencies of the Yijian screen. A Builder collects an application component and two
 * modules, filling in default modules, and the constructor runs initialize once to chain providers
 * together. The application component supplies EventBus, Resources and Retrofit through small
 * adapter providers that reject null results. The Retrofit feeds the CommonApi provider, which
 * joins the EventBus to build the presenter implementation. Both presenter providers are wrapped
 * in DoubleCheck, so one component instance creates a single presenter and hands out that same
 * presenter on every call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianPresenter;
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

public final class DaggerYijianComponent implements YijianComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<YijianActivity> yijianActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<YijianFragment> yijianFragmentMembersInjector;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<YijianPresenterImpl> yijianPresenterImplProvider;

  private Provider<YijianPresenter> provideYijianPresenterProvider;

  private DaggerYijianComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any provider that takes it as an argument, because the
   * factories keep the reference passed at creation. For example, retrofitProvider must exist
   * before provideCommonServiceProvider is built from it.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new ApplicationEventBusProvider(builder.applicationComponent);

    this.yijianActivityMembersInjector =
        YijianActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ApplicationResourcesProvider(builder.applicationComponent);

    this.yijianFragmentMembersInjector =
        YijianFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    this.retrofitProvider =
        new ApplicationRetrofitProvider(builder.applicationComponent);

    this.provideCommonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);

    // DoubleCheck caches the result of the first get() and returns that same YijianPresenterImpl
    // on every later call. The noOp members injector means no field injection happens after
    // construction.
    this.yijianPresenterImplProvider =
        DoubleCheck.provider(
            YijianPresenterImpl_Factory.create(
                MembersInjectors.<YijianPresenterImpl>noOp(),
                eventBusProvider,
                provideCommonServiceProvider));

    // This provider is cached as well, so the module's provide method runs at most once per
    // component and presenter() always returns the same object.
    this.provideYijianPresenterProvider =
        DoubleCheck.provider(
            YijianModule_ProvideYijianPresenterFactory.create(
                builder.yijianModule, yijianPresenterImplProvider));
  }

  @Override
  public void inject(YijianActivity baseActivity) {
    // Fills the activity's injected fields, which here need only the EventBus.
    yijianActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(YijianFragment baseFragment) {
    // The fragment receives both the EventBus and the Resources from the application component.
    yijianFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public YijianPresenter presenter() {
    return provideYijianPresenterProvider.get();
  }

  public static final class Builder {
    private YijianModule yijianModule;

    private CommonApiModule commonApiModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both modules are optional and default to new no-argument instances. The application
     * component has no default, and a missing one fails here with an IllegalStateException naming
     * its class.
     */
    public YijianComponent build() {
      if (yijianModule == null) {
        this.yijianModule = new YijianModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYijianComponent(this);
    }

    public Builder yijianModule(YijianModule yijianModule) {
      // Preconditions.checkNotNull throws on null, so a module can't be cleared back to its
      // default once it has been set.
      this.yijianModule = Preconditions.checkNotNull(yijianModule);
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
   * Adapts the component's eventBus() method into a Provider. Nothing is cached here, so every
   * get() asks the component again, and a null answer throws a NullPointerException with the given
   * message.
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
}
