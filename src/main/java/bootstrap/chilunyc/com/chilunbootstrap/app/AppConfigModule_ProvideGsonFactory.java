/*
 * Dagger factory that first pulls a GsonConfig from configProvider and then hands it to
 * AppConfigModule.provideGson. It caches nothing. In DaggerApplicationComponent both the config
 * provider and this factory are wrapped in DoubleCheck, so one config and one Gson are made.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app;

import bootstrap.chilunyc.com.model.GsonConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppConfigModule module;
  private final Provider<GsonConfig> configProvider;

  public AppConfigModule_ProvideGsonFactory(AppConfigModule module,
      Provider<GsonConfig> configProvider) {  
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Gson get() {  
    // The config is fetched before provideGson runs, so a failing config provider stops the build
    // of Gson.
    return Preconditions.checkNotNull(
        module.provideGson(configProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppConfigModule module,
      Provider<GsonConfig> configProvider) {  
    return new AppConfigModule_ProvideGsonFactory(module, configProvider);
  }
}
