/*
 * Wires the about-xk screen's dependencies: a Builder collects an ApplicationComponent and an
 * optional AboutXkModule, and the constructor turns them into a chain of providers and injectors.
 * The EventBus and Resources come from the application component through two small adapter
 * providers; the activity gets the bus, the fragment gets the bus and resources, and the presenter
 * is built from the bus. The presenter chain is wrapped in DoubleCheck, so one component instance
 * hands out a single presenter across calls to presenter().
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerAboutXkComponent implements AboutXkComponent {
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<AboutXkActivity> aboutXkActivityMembersInjector;
  private Provider<Resources> resourcesProvider;
  private MembersInjector<AboutXkFragment> aboutXkFragmentMembersInjector;
  private Provider<AboutXkPresenterImpl> aboutXkPresenterImplProvider;
  private Provider<AboutXkPresenter> provideAboutXkPresenterProvider;

  private DaggerAboutXkComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: eventBusProvider and resourcesProvider must exist before the injectors and
   * factories that capture them, since each create call stores the provider reference it is given.
   */
  private void initialize(final Builder builder) {  
    this.eventBusProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(builder.applicationComponent);
    this.aboutXkActivityMembersInjector = AboutXkActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_resources(builder.applicationComponent);
    this.aboutXkFragmentMembersInjector = AboutXkFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // DoubleCheck caches the first presenter it builds, so every consumer of this provider shares
    // it for the component's lifetime; the no-op injector means no fields are set after
    // construction.
    this.aboutXkPresenterImplProvider = DoubleCheck.provider(AboutXkPresenterImpl_Factory.create(MembersInjectors.<AboutXkPresenterImpl>noOp(), eventBusProvider));
    // Also cached, so the module's provides method runs at most once per component even when
    // presenter() is called repeatedly.
    this.provideAboutXkPresenterProvider = DoubleCheck.provider(AboutXkModule_ProvideAboutXkPresenterFactory.create(builder.aboutXkModule, aboutXkPresenterImplProvider));
  }

  @Override
  public void inject(AboutXkActivity activity) {  
    aboutXkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutXkFragment fragment) {  
    aboutXkFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public AboutXkPresenter presenter() {  
    return provideAboutXkPresenterProvider.get();
  }

  public static final class Builder {
    private AboutXkModule aboutXkModule;
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
    
    public AboutXkComponent build() {  
      // A missing module is replaced by a default one, but a missing ApplicationComponent is an
      // error because the bus and resources can only come from it.
      if (aboutXkModule == null) {
        this.aboutXkModule = new AboutXkModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutXkComponent(this);
    }
    
    public Builder aboutXkModule(AboutXkModule aboutXkModule) {  
      // Passing null here throws at once instead of being treated as unset.
      this.aboutXkModule = Preconditions.checkNotNull(aboutXkModule);
      return this;
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Not cached: every get asks the application component again, so any sharing of the bus is up to
   * the application component.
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

}
