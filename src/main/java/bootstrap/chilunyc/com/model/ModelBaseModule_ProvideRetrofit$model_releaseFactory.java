/*
 * Supplies a Retrofit instance to Dagger. Each get() pulls an OkHttpClient, a Gson and a
 * RetrofitConfig from their providers and passes them to the module's
 * provideRetrofit$model_release. Nothing is cached in this class, so every call repeats the three
 * lookups and the module call.
 */
package bootstrap.chilunyc.com.model;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ModelBaseModule_ProvideRetrofit$model_releaseFactory implements Factory<Retrofit> {
  private final ModelBaseModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<RetrofitConfig> configProvider;

  public ModelBaseModule_ProvideRetrofit$model_releaseFactory(ModelBaseModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<RetrofitConfig> configProvider) {  
    // These null checks take effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {  
    // A null result from the module becomes a NullPointerException with this message instead of
    // being returned to the caller.
    return Preconditions.checkNotNull(
        module.provideRetrofit$model_release(okHttpClientProvider.get(), gsonProvider.get(), configProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<Retrofit> create(ModelBaseModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<RetrofitConfig> configProvider) {  
    return new ModelBaseModule_ProvideRetrofit$model_releaseFactory(module, okHttpClientProvider, gsonProvider, configProvider);
  }
}
