/*
 * Wires the splash screen from an ApplicationComponent and a SplashModule. The builder collects
 * these, initialize links the providers, and the inject methods and presenter() draw from them.
 * EventBus and Resources are fetched from the application component on each request. The event bus
 * alone builds a cached presenter implementation, which the module's presenter factory turns into
 * a second cached presenter. No Retrofit or API module is involved.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerSplashComponent implements SplashComponent {
    private Provider<EventBus> eventBusProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private Provider<Resources> resourcesProvider;
    private MembersInjector<SplashFragment> splashFragmentMembersInjector;
    private Provider<SplashPresenterImpl> splashPresenterImplProvider;
    private Provider<SplashPresenter> provideSplashPresenterProvider;

    /**
     * Reached only through Builder.build, after applicationComponent has been checked.
     */
    private DaggerSplashComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the injectors and factories that take it, because create
     * captures the field value at that moment; assigning it later would leave them holding null.
     */
    private void initialize(final Builder builder) {
        this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(eventBusProvider);
        this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);
        this.splashFragmentMembersInjector =
                SplashFragment_MembersInjector.create(eventBusProvider, resourcesProvider);
        // The first get constructs the implementation, and later gets on this component reuse it.
        this.splashPresenterImplProvider =
                DoubleCheck.provider(
                        SplashPresenterImpl_Factory.create(
                                MembersInjectors.<SplashPresenterImpl>noOp(), eventBusProvider));

        // This is a second cache over the module method, so presenter() returns one object per
        // component.
        this.provideSplashPresenterProvider =
                DoubleCheck.provider(
                        SplashModule_ProvideSplashPresenterFactory.create(
                                builder.splashModule, splashPresenterImplProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
        // The activity receives only the event bus.
        splashActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SplashFragment fragment) {
        // Delegates to SplashFragment_MembersInjector, which sets mBus and mResources.
        splashFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public SplashPresenter presenter() {
        // The first call constructs and caches the presenter; later calls return that same object.
        return provideSplashPresenterProvider.get();
    }

    public static final class Builder {
        private SplashModule splashModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * SplashModule is default-constructed when not supplied. A missing application component
         * throws IllegalStateException with the class's canonical name.
         */
        public SplashComponent build() {
            if (splashModule == null) {
                this.splashModule = new SplashModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }

        public Builder splashModule(SplashModule splashModule) {
            // Null is rejected here with a NullPointerException.
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Calls eventBus() on the application component for every get, with no caching at this level.
     * A null result throws a NullPointerException with the message shown.
     */
    private static class EventBusProvider implements Provider<EventBus> {
        private final ApplicationComponent applicationComponent;

        EventBusProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(applicationComponent.eventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same pattern for resources(); its result is used only by the fragment injector.
     */
    private static class ResourcesProvider implements Provider<Resources> {
        private final ApplicationComponent applicationComponent;

        ResourcesProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Resources get() {
            return Preconditions.checkNotNull(applicationComponent.resources(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
