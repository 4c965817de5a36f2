/*
 * Dagger implementation that builds the WXEntryActivity injector from an ApplicationComponent. The
 * builder must be given that component. initialize wraps the component's eventBus() in a provider.
 * inject then hands the activity to a members injector, which fills its EventBus field from that
 * provider.
 */
package io.talvilia.client.funwork.wxapi;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerWXEntryComponent implements WXEntryComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  private DaggerWXEntryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider asks the application component on each get() without caching, so the injected
    // bus is whatever that component returns at injection time.
    this.eventBusProvider = new bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(
        builder.applicationComponent);

    this.wXEntryActivityMembersInjector =
        WXEntryActivity_MembersInjector.create(eventBusProvider);
  }

  @Override
  public void inject(WXEntryActivity activity) {
    wXEntryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WXEntryComponent build() {
      // The check happens at build rather than in the setter, so a builder whose setter was never
      // called fails here, with the component's canonical name in the message.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXEntryComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus
      implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    bootstrap_chilunyc_com_chilunbootstrap_app_ApplicationComponent_eventBus(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      // A null bus from the application component throws here during injection, so mBus is never
      // silently left null.
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
