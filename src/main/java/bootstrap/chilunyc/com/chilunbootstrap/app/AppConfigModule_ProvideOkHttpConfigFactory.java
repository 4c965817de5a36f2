/*
 * Dagger factory returning AppConfigModule.provideOkHttpConfig on every get(). The component
 * memoises it, and its OkHttpClient factory reads the settings from that memoised provider.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app;

import bootstrap.chilunyc.com.model.OkHttpConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppConfigModule_ProvideOkHttpConfigFactory implements Factory<OkHttpConfig> {
  private final AppConfigModule module;

  public AppConfigModule_ProvideOkHttpConfigFactory(AppConfigModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpConfig get() {  
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpConfig(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpConfig> create(AppConfigModule module) {  
    return new AppConfigModule_ProvideOkHttpConfigFactory(module);
  }
}
