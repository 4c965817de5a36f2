/*
 * Provides CommonApi by passing the Retrofit from its provider to
 * CommonApiModule.provideCommonService on each get; a null from the module throws instead of being
 * returned.
 */
package bootstrap.chilunyc.com.model.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideCommonServiceFactory implements Factory<CommonApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvideCommonServiceFactory(
      CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // Nothing is cached, so every get asks the provider and the module again.
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(
      CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }
}
