/*
 * Supplies UserApi by giving the provider's Retrofit to UserApiModule.provideUserApi on each get;
 * with assertions on, the constructor rejects null arguments.
 */
package bootstrap.chilunyc.com.model.news;

import bootstrap.chilunyc.com.model.user.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final UserApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiModule_ProvideUserApiFactory(
      UserApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each call builds through the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(
      UserApiModule module, Provider<Retrofit> retrofitProvider) {
    return new UserApiModule_ProvideUserApiFactory(module, retrofitProvider);
  }
}
