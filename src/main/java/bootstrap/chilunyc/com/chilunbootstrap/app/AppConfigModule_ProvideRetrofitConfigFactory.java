/*
 * Dagger factory returning AppConfigModule.provideRetrofitConfig on every get(). The component
 * memoises it and feeds it, with the client and Gson, to the Retrofit factory.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app;

import bootstrap.chilunyc.com.model.RetrofitConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppConfigModule_ProvideRetrofitConfigFactory implements Factory<RetrofitConfig> {
  private final AppConfigModule module;

  public AppConfigModule_ProvideRetrofitConfigFactory(AppConfigModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitConfig get() {  
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRetrofitConfig(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitConfig> create(AppConfigModule module) {  
    return new AppConfigModule_ProvideRetrofitConfigFactory(module);
  }
}
