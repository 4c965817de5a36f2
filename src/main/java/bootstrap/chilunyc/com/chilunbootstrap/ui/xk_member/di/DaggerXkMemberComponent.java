/*
 * Wires the member screen's object graph. An application component supplies the bus and resources,
 * which feed the activity and fragment injectors and a presenter that is built and then adapted
 * through the module. The Builder must be given an application component, while the module falls
 * back to a default. build then runs initialize once, creating every provider in dependency order.
 * The inject methods only fill fields. presenter() returns one cached instance per component
 * because both presenter providers are wrapped in DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerXkMemberComponent implements XkMemberComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<XkMemberActivity> xkMemberActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private MembersInjector<XkMemberFragment> xkMemberFragmentMembersInjector;

  private Provider<XkMemberPresenterImpl> xkMemberPresenterImplProvider;

  private Provider<XkMemberPresenter> provideXkMemberPresenterProvider;

  /**
   * The builder has already been checked by build, so initialize can read its fields directly.
   */
  private DaggerXkMemberComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The bus and resources are fetched from the application component on each get, and this
    // adapter does not cache them.
    this.eventBusProvider =
        new ApplicationEventBusProvider(builder.applicationComponent);

    this.xkMemberActivityMembersInjector =
        XkMemberActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ApplicationResourcesProvider(builder.applicationComponent);

    this.xkMemberFragmentMembersInjector =
        XkMemberFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    // This is created before the module provider because that provider takes it as input. The
    // no-op injector means the presenter gets only its constructor argument, and DoubleCheck keeps
    // the first instance for later calls.
    this.xkMemberPresenterImplProvider =
        DoubleCheck.provider(
            XkMemberPresenterImpl_Factory.create(MembersInjectors.<XkMemberPresenterImpl>noOp(), eventBusProvider));

    // This provider is cached too, so presenter() returns the same object each time even if the
    // module method would build a new one.
    this.provideXkMemberPresenterProvider =
        DoubleCheck.provider(
            XkMemberModule_ProvideXkMemberPresenterFactory.create(
                builder.xkMemberModule, xkMemberPresenterImplProvider));
  }

  @Override
  public void inject(XkMemberActivity activity) {
    xkMemberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(XkMemberFragment fragment) {
    xkMemberFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public XkMemberPresenter presenter() {
    return provideXkMemberPresenterProvider.get();
  }

  /**
   * The setters reject null at once. build supplies a new default module if none was set, but
   * throws IllegalStateException when the application component is missing.
   */
  public static final class Builder {
    private XkMemberModule xkMemberModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public XkMemberComponent build() {
      if (xkMemberModule == null) {
        this.xkMemberModule = new XkMemberModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerXkMemberComponent(this);
    }

    public Builder xkMemberModule(XkMemberModule xkMemberModule) {
      this.xkMemberModule = Preconditions.checkNotNull(xkMemberModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's eventBus method to a Provider and turns a null result into
   * a NullPointerException with the given message.
   */
  private static class ApplicationEventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Does the same as the bus adapter, for the resources method.
   */
  private static class ApplicationResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
