package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.BtDoorPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerBtDoorComponent implements BtDoorComponent {
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<BtDoorActivity> btDoorActivityMembersInjector;
  private Provider<Resources> resourcesProvider;
  private MembersInjector<BtDoorFragment> btDoorFragmentMembersInjector;
  private Provider<BtDoorPresenterImpl> btDoorPresenterImplProvider;
  private Provider<BtDoorPresenter> provideBtDoorPresenterProvider;

  private DaggerBtDoorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: eventBusProvider and resourcesProvider must be assigned before the
    // injectors and the factory that capture them. Otherwise those create calls would receive
    // null.
    this.eventBusProvider =
        new ApplicationEventBusProvider(builder.applicationComponent);

    this.btDoorActivityMembersInjector =
        BtDoorActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ApplicationResourcesProvider(builder.applicationComponent);

    this.btDoorFragmentMembersInjector =
        BtDoorFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    // DoubleCheck caches the first BtDoorPresenterImpl, so at most one is built per component. The
    // noOp injector means nothing is injected after the constructor runs.
    this.btDoorPresenterImplProvider =
        DoubleCheck.provider(
            BtDoorPresenterImpl_Factory.create(
                MembersInjectors.<BtDoorPresenterImpl>noOp(), eventBusProvider));

    // Also cached, so module.provideBtDoorPresenter runs at most once per component. presenter()
    // then returns that same object on every call.
    this.provideBtDoorPresenterProvider =
        DoubleCheck.provider(
            BtDoorModule_ProvideBtDoorPresenterFactory.create(
                builder.btDoorModule, btDoorPresenterImplProvider));
  }

  @Override
  public void inject(BtDoorActivity activity) {
    // Sets the activity's fields from the providers; a null activity raises NullPointerException
    // inside the injector.
    btDoorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BtDoorFragment fragment) {
    btDoorFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public BtDoorPresenter presenter() {
    return provideBtDoorPresenterProvider.get();
  }

  public static final class Builder {
    private BtDoorModule btDoorModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BtDoorComponent build() {
      // An unset module falls back to a fresh default. The application component has no default,
      // so leaving it unset makes build() throw IllegalStateException.
      if (btDoorModule == null) {
        this.btDoorModule = new BtDoorModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBtDoorComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a module can't be cleared this way.
     * Leave it unset to get the default instead.
     */
    public Builder btDoorModule(BtDoorModule btDoorModule) {
      this.btDoorModule = Preconditions.checkNotNull(btDoorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts applicationComponent.eventBus() to a Provider. Each get() calls through again without
   * caching, and a null result becomes a NullPointerException carrying the message below.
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

  /**
   * Same adapter for resources(): no caching here, and a null result is turned into a
   * NullPointerException.
   */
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
}
