/*
 * Dagger implementation of ApplicationComponent. Builder collects the four modules: it requires
 * AppModule and creates the other three by default. The constructor then wires one provider per
 * binding. Each accessor calls get() on its provider, so objects are created lazily on first
 * request and reused after that. Retrofit pulls in the OkHttpClient, Gson and RetrofitConfig
 * providers, and the client in turn pulls in OkHttpConfig and Gson.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app;

import android.content.res.Resources;

import bootstrap.chilunyc.com.base.di.AppModule;
import bootstrap.chilunyc.com.base.di.AppModule_ProvideResources$base_releaseFactory;
import bootstrap.chilunyc.com.model.GsonConfig;
import bootstrap.chilunyc.com.model.ModelBaseModule;
import bootstrap.chilunyc.com.model.ModelBaseModule_ProvideOkHttpClient$model_releaseFactory;
import bootstrap.chilunyc.com.model.ModelBaseModule_ProvideRetrofit$model_releaseFactory;
import bootstrap.chilunyc.com.model.ModelConfigModule;
import bootstrap.chilunyc.com.model.ModelConfigModule_ProvideGsonConfig$model_releaseFactory;
import bootstrap.chilunyc.com.model.OkHttpConfig;
import bootstrap.chilunyc.com.model.RetrofitConfig;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * The application graph: every binding is @Singleton, so each provider is memoized once.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Filled once in initialize and not reassigned afterwards.
   */
  private Provider<EventBus> provideEventBusProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<OkHttpConfig> provideOkHttpConfigProvider;
  private Provider<GsonConfig> provideGsonConfigProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<RetrofitConfig> provideRetrofitConfigProvider;
  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed providers already assigned above it. Gson follows
   * GsonConfig and Retrofit comes last; moving a line up would hand a factory a null provider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes get() run the module method at most once, across threads, and then return
    // the cached instance.
    this.provideEventBusProvider =
        DoubleCheck.provider(AppConfigModule_ProvideEventBusFactory.create(builder.appConfigModule));
    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResources$base_releaseFactory.create(builder.appModule));
    this.provideOkHttpConfigProvider =
        DoubleCheck.provider(AppConfigModule_ProvideOkHttpConfigFactory.create(builder.appConfigModule));
    this.provideGsonConfigProvider =
        DoubleCheck.provider(ModelConfigModule_ProvideGsonConfig$model_releaseFactory.create(builder.modelConfigModule));
    this.provideGsonProvider =
        DoubleCheck.provider(AppConfigModule_ProvideGsonFactory.create(builder.appConfigModule, provideGsonConfigProvider));
    // The client gets the same memoised Gson provider as Retrofit below, so both use one Gson
    // instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ModelBaseModule_ProvideOkHttpClient$model_releaseFactory.create(
                builder.modelBaseModule, provideOkHttpConfigProvider, provideGsonProvider));
    this.provideRetrofitConfigProvider =
        DoubleCheck.provider(AppConfigModule_ProvideRetrofitConfigFactory.create(builder.appConfigModule));
    // Nothing is built here. The first retrofit() call builds the client, Gson and both configs it
    // depends on.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ModelBaseModule_ProvideRetrofit$model_releaseFactory.create(
                builder.modelBaseModule,
                provideOkHttpClientProvider,
                provideGsonProvider,
                provideRetrofitConfigProvider));
  }

  @Override
  public EventBus eventBus() {
    return provideEventBusProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public Gson gson() {
    // Returns the same Gson that the client and Retrofit received.
    return provideGsonProvider.get();
  }

  /**
   * Each setter rejects null with NullPointerException. Calling one twice keeps the last module.
   */
  public static final class Builder {
    private AppModule appModule;
    private ModelBaseModule modelBaseModule;
    private ModelConfigModule modelConfigModule;
    private AppConfigModule appConfigModule;

    private Builder() {}

    public ApplicationComponent build() {
      // AppModule is the only module without a default here; App.onCreate supplies one built on
      // itself.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Omitted modules fall back to fresh instances, so callers may leave them out.
      if (modelBaseModule == null) {
        this.modelBaseModule = new ModelBaseModule();
      }
      if (modelConfigModule == null) {
        this.modelConfigModule = new ModelConfigModule();
      }
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      // Each build() makes a new component with its own set of singletons.
      return new DaggerApplicationComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder modelBaseModule(ModelBaseModule modelBaseModule) {
      this.modelBaseModule = Preconditions.checkNotNull(modelBaseModule);
      return this;
    }

    public Builder modelConfigModule(ModelConfigModule modelConfigModule) {
      this.modelConfigModule = Preconditions.checkNotNull(modelConfigModule);
      return this;
    }

    public Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }
  }
}
