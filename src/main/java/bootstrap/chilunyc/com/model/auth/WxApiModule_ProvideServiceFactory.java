/*
 * Supplies a WxApi to Dagger. On every call, get() fetches a Gson from its provider and calls the
 * module's provideService with it, without caching the result.
 */
package bootstrap.chilunyc.com.model.auth;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WxApiModule_ProvideServiceFactory implements Factory<WxApi> {
  private final WxApiModule module;
  private final Provider<Gson> gsonProvider;

  public WxApiModule_ProvideServiceFactory(WxApiModule module, Provider<Gson> gsonProvider) {  
    // Null arguments are caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WxApi get() {  
    // A null from provideService ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideService(gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WxApi> create(WxApiModule module, Provider<Gson> gsonProvider) {  
    return new WxApiModule_ProvideServiceFactory(module, gsonProvider);
  }
}
