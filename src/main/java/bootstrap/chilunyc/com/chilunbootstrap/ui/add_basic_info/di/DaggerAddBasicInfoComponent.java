/*
 * Builds and holds the object graph for the add-basic-info screen. The Builder collects an
 * ApplicationComponent and an optional module, the constructor wires every provider once in
 * initialize, and inject and presenter then only read those providers. EventBus and Resources are
 * fetched from the ApplicationComponent on every get, while the presenter is cached by
 * DoubleCheck, so each component instance hands out one presenter. Calls to inject or presenter
 * come only after build(), because the fields are set only during construction.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerAddBasicInfoComponent implements AddBasicInfoComponent {
  private MembersInjector<AddBasicInfoActivity> addBasicInfoActivityMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<AddBasicInfoFragment> addBasicInfoFragmentMembersInjector;

  private Provider<Resources> resourcesProvider;

  private Provider<AddBasicInfoPresenterImpl> addBasicInfoPresenterImplProvider;

  private Provider<AddBasicInfoPresenter> provideAddBasicInfoPresenterProvider;

  private DaggerAddBasicInfoComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: eventBusProvider and resourcesProvider must exist before the injectors and
   * factories that capture them, and addBasicInfoPresenterImplProvider must exist before the
   * module factory that wraps it; reordering would pass null fields into create().
   */
  private void initialize(final Builder builder) {  
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
    this.addBasicInfoActivityMembersInjector = AddBasicInfoActivity_MembersInjector.create(eventBusProvider);
    this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);
    this.addBasicInfoFragmentMembersInjector = AddBasicInfoFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
    // The no-op injector means the implementation gets no field injection after its constructor
    // runs, and DoubleCheck caches the first instance so later gets reuse it.
    this.addBasicInfoPresenterImplProvider = DoubleCheck.provider(AddBasicInfoPresenterImpl_Factory.create(MembersInjectors.<AddBasicInfoPresenterImpl>noOp(), eventBusProvider));
    // Wrapping a second time in DoubleCheck keeps presenter() returning the same object for this
    // component's lifetime, even if the module method returned a new object on each call.
    this.provideAddBasicInfoPresenterProvider = DoubleCheck.provider(AddBasicInfoModule_ProvideAddBasicInfoPresenterFactory.create(builder.addBasicInfoModule, addBasicInfoPresenterImplProvider));
  }

  @Override
  public void inject(AddBasicInfoActivity addBasicInfoActivity) {  
    addBasicInfoActivityMembersInjector.injectMembers(addBasicInfoActivity);
  }

  @Override
  public void inject(AddBasicInfoFragment fragment) {  
    addBasicInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public AddBasicInfoPresenter presenter() {  
    return provideAddBasicInfoPresenterProvider.get();
  }

  public static final class Builder {
    private AddBasicInfoModule addBasicInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * The module is optional and defaults to a fresh AddBasicInfoModule, but a missing
     * ApplicationComponent fails here with IllegalStateException rather than later at the first
     * get().
     */
    public AddBasicInfoComponent build() {  
      if (addBasicInfoModule == null) {
        this.addBasicInfoModule = new AddBasicInfoModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBasicInfoComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once through checkNotNull, so the default
     * module in build() is used only when this setter is never called.
     */
    public Builder addBasicInfoModule(AddBasicInfoModule addBasicInfoModule) {  
      this.addBasicInfoModule = Preconditions.checkNotNull(addBasicInfoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Delegates to the parent component on every get() without caching, so the event bus instance is
   * whatever ApplicationComponent.eventBus() returns at that moment.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    EventBusProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {  
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {  
      return Preconditions.checkNotNull(
          applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
