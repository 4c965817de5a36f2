/*
 * Supplies a GsonConfig to Dagger by calling the module's provideGsonConfig$model_release, which
 * takes no inputs, each time get() runs.
 */
package bootstrap.chilunyc.com.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelConfigModule_ProvideGsonConfig$model_releaseFactory implements Factory<GsonConfig> {
  private final ModelConfigModule module;

  public ModelConfigModule_ProvideGsonConfig$model_releaseFactory(ModelConfigModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GsonConfig get() {  
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideGsonConfig$model_release(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConfig> create(ModelConfigModule module) {  
    return new ModelConfigModule_ProvideGsonConfig$model_releaseFactory(module);
  }
}
