/*
 * Builds the OkHttpClient on each get by handing the OkHttpConfig and Gson from their providers to
 * the module's provideOkHttpClient method. A null client is rejected. The constructor and create
 * take the same three dependencies.
 */
package bootstrap.chilunyc.com.model;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ModelBaseModule_ProvideOkHttpClient$model_releaseFactory implements Factory<OkHttpClient> {
  private final ModelBaseModule module;
  private final Provider<OkHttpConfig> configProvider;
  private final Provider<Gson> gsonProvider;

  public ModelBaseModule_ProvideOkHttpClient$model_releaseFactory(ModelBaseModule module,
      Provider<OkHttpConfig> configProvider,
      Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Both providers are called on every get, config first and then gson, so no client is reused;
    // a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient$model_release(configProvider.get(), gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ModelBaseModule module,
      Provider<OkHttpConfig> configProvider,
      Provider<Gson> gsonProvider) {  
    return new ModelBaseModule_ProvideOkHttpClient$model_releaseFactory(module, configProvider, gsonProvider);
  }
}
