/*
 * Wires the space-detail screen's objects from an ApplicationComponent and two modules. A Builder
 * collects these inputs, and initialize links providers into injectors and factories. The inject
 * methods and presenter() then draw from those providers. EventBus, Resources and Retrofit are
 * fetched from the application component each time they are requested. Retrofit feeds the
 * CommonApi provider, which together with the event bus builds one cached presenter
 * implementation; the module's presenter factory wraps that implementation, and its result is
 * cached again.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailPresenter;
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

public final class DaggerSpcaceDetailComponent implements SpcaceDetailComponent {
    /**
     * Each field is assigned once in initialize and never changed afterwards; it holds a provider
     * or injector rather than a built object.
     */
    private Provider<EventBus> eventBusProvider;
    private MembersInjector<SpcaceDetailActivity> spcaceDetailActivityMembersInjector;
    private Provider<Resources> resourcesProvider;
    private MembersInjector<SpcaceDetailFragment> spcaceDetailFragmentMembersInjector;
    private Provider<SpcaceDetailPresenter> provideSpcaceDetailPresenterProvider;
    private Provider<CommonApi> provideCommonServiceProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<SpcaceDetailPresenterImpl> spcaceDetailPresenterImplProvider;

    /**
     * Only Builder.build reaches this, and build has already made sure applicationComponent is set
     * and both modules exist; the assert runs only when assertions are enabled.
     */
    private DaggerSpcaceDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The returned builder starts empty: no modules and no application component.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters because each create call captures the current value of the field it is given.
     * Building the common-service provider before retrofitProvider, for example, would hand it
     * null. The shown wrappers only store references here; they resolve nothing until get is
     * called.
     */
    private void initialize(final Builder builder) {

        // This one provider is shared by the activity injector, the fragment injector and the
        // presenter implementation factory.
        this.eventBusProvider = new EventBusProvider(builder.applicationComponent);

        this.spcaceDetailActivityMembersInjector =
                SpcaceDetailActivity_MembersInjector.create(eventBusProvider);

        this.resourcesProvider = new ResourcesProvider(builder.applicationComponent);

        this.spcaceDetailFragmentMembersInjector =
                SpcaceDetailFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

        this.retrofitProvider = new RetrofitProvider(builder.applicationComponent);

        this.provideCommonServiceProvider =
                CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);

        // DoubleCheck makes the first get build the implementation and every later get on this
        // component return that same instance. The no-op injector means no field injection follows
        // construction.
        this.spcaceDetailPresenterImplProvider =
                DoubleCheck.provider(
                        SpcaceDetailPresenterImpl_Factory.create(
                                MembersInjectors.<SpcaceDetailPresenterImpl>noOp(),
                                eventBusProvider,
                                provideCommonServiceProvider));

        // This is a second cache layer over the module method, so every call to presenter() on
        // this component returns the same object.
        this.provideSpcaceDetailPresenterProvider = DoubleCheck.provider(SpcaceDetailModule_ProvideSpcaceDetailPresenterFactory
                .create(builder.spcaceDetailModule, spcaceDetailPresenterImplProvider));

    }

    @Override
    public void inject(SpcaceDetailActivity activity) {
        // The activity receives only the event bus.
        spcaceDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpcaceDetailFragment fragment) {
        // The fragment receives both the event bus and Resources.
        spcaceDetailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public SpcaceDetailPresenter presenter() {
        // The first call builds the implementation and then the module's presenter; later calls
        // return the cached result.
        return provideSpcaceDetailPresenterProvider.get();
    }

    /**
     * Both modules are optional and are default-constructed at build time; the application
     * component is required.
     */
    public static final class Builder {
        private SpcaceDetailModule spcaceDetailModule;
        private CommonApiModule commonApiModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * For example, builder().applicationComponent(app).build() creates both modules with their
         * no-arg constructors. Omitting applicationComponent throws IllegalStateException naming
         * that class.
         */
        public SpcaceDetailComponent build() {
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            if (spcaceDetailModule == null) {
                this.spcaceDetailModule = new SpcaceDetailModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSpcaceDetailComponent(this);
        }

        public Builder spcaceDetailModule(SpcaceDetailModule spcaceDetailModule) {
            // Each setter rejects null at once with a NullPointerException instead of leaving it
            // for build.
            this.spcaceDetailModule = Preconditions.checkNotNull(spcaceDetailModule);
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
     * Calls eventBus() on the application component on every get, with no caching at this level. A
     * null result becomes a NullPointerException with the message shown.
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
     * Follows the same pattern for resources(); its result goes only to the fragment injector.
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

    /**
     * Follows the same pattern for retrofit(); its result feeds only the CommonApi provider.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        RetrofitProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(applicationComponent.retrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
