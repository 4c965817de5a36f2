/*
 * Wires the My Space screen on top of an ApplicationComponent: Builder gathers two modules and the
 * parent component, and initialize links providers so bus, resources and Retrofit come from the
 * parent, CommonApi is built from Retrofit, and the presenter from bus and CommonApi. The activity
 * and fragment only receive field injection, while presenter() hands out the module's
 * MySpacePresenter. All providers are set once during construction and never reassigned.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpacePresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpacePresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp.MySpacePresenter;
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

public final class DaggerMySpaceComponent implements MySpaceComponent {
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<MySpaceActivity> mySpaceActivityMembersInjector;
  private Provider<Resources> resourcesProvider;
  private MembersInjector<MySpaceFragment> mySpaceFragmentMembersInjector;
  private Provider<Retrofit> retrofitProvider;
  private Provider<CommonApi> provideCommonServiceProvider;
  private Provider<MySpacePresenterImpl> mySpacePresenterImplProvider;
  private Provider<MySpacePresenter> provideMySpacePresenterProvider;

  private DaggerMySpaceComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the ones that use it, so eventBusProvider
   * precedes both injectors and the presenter factory, and retrofitProvider precedes the CommonApi
   * factory.
   */
  private void initialize(final Builder builder) {  
    // These adapters call the parent component on every get, so whether values are shared is
    // decided by the parent, not here.
    this.eventBusProvider = new ApplicationEventBusProvider(builder.applicationComponent);
    this.mySpaceActivityMembersInjector = 
        MySpaceActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new ApplicationResourcesProvider(builder.applicationComponent);
    this.mySpaceFragmentMembersInjector = 
        MySpaceFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    this.retrofitProvider = new ApplicationRetrofitProvider(builder.applicationComponent);
    this.provideCommonServiceProvider = 
        CommonApiModule_ProvideCommonServiceFactory.create(
            builder.commonApiModule, retrofitProvider);
    // DoubleCheck makes this provider create one MySpacePresenterImpl on the first get and return
    // that same object afterwards, so the presenter and its CommonApi live as long as this
    // component.
    this.mySpacePresenterImplProvider = 
        DoubleCheck.provider(
            MySpacePresenterImpl_Factory.create(
                MembersInjectors.<MySpacePresenterImpl>noOp(), 
                eventBusProvider, 
                provideCommonServiceProvider));
    // Also cached, so the module's provideMySpacePresenter runs at most once per component even
    // when presenter() is called repeatedly.
    this.provideMySpacePresenterProvider =
        DoubleCheck.provider(
            MySpaceModule_ProvideMySpacePresenterFactory.create(
                builder.mySpaceModule, mySpacePresenterImplProvider));
  }

  @Override
  public void inject(MySpaceActivity activity) {  
    mySpaceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySpaceFragment fragment) {  
    mySpaceFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The first call is what builds CommonApi from Retrofit and constructs the presenter; later
   * calls return the cached one.
   */
  @Override
  public MySpacePresenter presenter() {  
    return provideMySpacePresenterProvider.get();
  }

  public static final class Builder {
    private MySpaceModule mySpaceModule;
    private CommonApiModule commonApiModule;
    private ApplicationComponent applicationComponent;
    private Builder() {  
    }

    /**
     * Both modules default to new instances when not supplied, but the parent component has no
     * default, so omitting applicationComponent makes build throw IllegalStateException.
     */
    public MySpaceComponent build() {  
      if (mySpaceModule == null) {
        this.mySpaceModule = new MySpaceModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySpaceComponent(this);
    }

    public Builder mySpaceModule(MySpaceModule mySpaceModule) {  
      // A null argument throws at once rather than being treated as unset, so it can never fall
      // back to the default module.
      this.mySpaceModule = Preconditions.checkNotNull(mySpaceModule);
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
   * Adapts ApplicationComponent.eventBus() to a Provider; get throws NullPointerException with the
   * given message if the parent returns null. The two classes below follow the same pattern for
   * resources() and retrofit().
   */
  private static class ApplicationEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationEventBusProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {  
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
