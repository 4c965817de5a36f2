/*
 * Supplies RoomApi by giving the provider's Retrofit to RoomApiModule.provideService on each get;
 * with assertions on, the constructor rejects null arguments.
 */
package bootstrap.chilunyc.com.model.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomApiModule_ProvideServiceFactory implements Factory<RoomApi> {
  private final RoomApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public RoomApiModule_ProvideServiceFactory(RoomApiModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomApi get() {  
    // A null service throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideService(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomApi> create(RoomApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new RoomApiModule_ProvideServiceFactory(module, retrofitProvider);
  }
}
