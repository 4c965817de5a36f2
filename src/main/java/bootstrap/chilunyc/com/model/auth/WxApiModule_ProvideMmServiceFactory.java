/*
 * Supplies an MmApi to Dagger. Each time get() is called, it takes a Gson from its provider and
 * passes it to the module's provideMmService, keeping no instance here.
 */
package bootstrap.chilunyc.com.model.auth;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WxApiModule_ProvideMmServiceFactory implements Factory<MmApi> {
  private final WxApiModule module;
  private final Provider<Gson> gsonProvider;

  public WxApiModule_ProvideMmServiceFactory(WxApiModule module, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MmApi get() {  
    // Rejects a null module result with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideMmService(gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MmApi> create(WxApiModule module, Provider<Gson> gsonProvider) {  
    return new WxApiModule_ProvideMmServiceFactory(module, gsonProvider);
  }
}
