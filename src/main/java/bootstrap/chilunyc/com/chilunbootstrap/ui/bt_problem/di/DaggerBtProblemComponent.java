/*
 * Assembles the bt_problem screen's dependency graph from an ApplicationComponent and a
 * BtProblemModule. Builder gathers both, and build() defaults the module but requires the
 * application component. The private constructor then wires every provider and injector once
 * through initialize. EventBus and Resources are read from the application component on each get.
 * The presenter impl and the module-provided presenter are both DoubleCheck-cached, so presenter()
 * gives one instance per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.BtProblemPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerBtProblemComponent implements BtProblemComponent {
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<BtProblemActivity> btProblemActivityMembersInjector;
  private Provider<Resources> resourcesProvider;
  private MembersInjector<BtProblemFragment> btProblemFragmentMembersInjector;
  private Provider<BtProblemPresenterImpl> btProblemPresenterImplProvider;
  private Provider<BtProblemPresenter> provideBtProblemPresenterProvider;

  private DaggerBtProblemComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These providers must be assigned before the injectors and the presenter factory below
    // capture them. Reordering would hand null to their constructors.
    this.eventBusProvider =
        new ApplicationEventBusProvider(builder.applicationComponent);

    this.btProblemActivityMembersInjector =
        BtProblemActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ApplicationResourcesProvider(builder.applicationComponent);

    this.btProblemFragmentMembersInjector =
        BtProblemFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    // Wrapped in DoubleCheck, so BtProblemPresenterImpl_Factory builds at most one impl for this
    // component. noOp skips any field injection after construction.
    this.btProblemPresenterImplProvider =
        DoubleCheck.provider(
            BtProblemPresenterImpl_Factory.create(
                MembersInjectors.<BtProblemPresenterImpl>noOp(), eventBusProvider));

    // Caches the module's result too: the first presenter() call runs provideBtProblemPresenter,
    // and later calls return the same object.
    this.provideBtProblemPresenterProvider =
        DoubleCheck.provider(
            BtProblemModule_ProvideBtProblemPresenterFactory.create(
                builder.btProblemModule, btProblemPresenterImplProvider));
  }

  @Override
  public void inject(BtProblemActivity activity) {
    // Delegates to the injector, which throws NullPointerException for a null activity and sets
    // mBus.
    btProblemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BtProblemFragment fragment) {
    // Sets both mBus and mResources on the fragment, pulling each from its provider at this
    // moment.
    btProblemFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public BtProblemPresenter presenter() {
    return provideBtProblemPresenterProvider.get();
  }

  public static final class Builder {
    private BtProblemModule btProblemModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BtProblemComponent build() {
      // Only the module may be omitted; a new BtProblemModule stands in. A missing application
      // component is an IllegalStateException, because both adapters below read from it.
      if (btProblemModule == null) {
        this.btProblemModule = new BtProblemModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBtProblemComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately instead of falling back to the default
     * module.
     */
    public Builder btProblemModule(BtProblemModule btProblemModule) {
      this.btProblemModule = Preconditions.checkNotNull(btProblemModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns applicationComponent.eventBus() into a Provider. Every get() calls it again, and a null
   * result is rejected with NullPointerException.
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
   * Same pattern for resources(): the value is not cached, and null is rejected with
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
