/*
 * Supplies a BriteDatabase to Dagger. On every get() it fetches a Context from its provider and
 * passes it to the module's provideBriteDatabase$model_release, and it keeps nothing between
 * calls.
 */
package bootstrap.chilunyc.com.model;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelConfigModule_ProvideBriteDatabase$model_releaseFactory implements Factory<BriteDatabase> {
  private final ModelConfigModule module;
  private final Provider<Context> contextProvider;

  public ModelConfigModule_ProvideBriteDatabase$model_releaseFactory(ModelConfigModule module,
      Provider<Context> contextProvider) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BriteDatabase get() {  
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBriteDatabase$model_release(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BriteDatabase> create(ModelConfigModule module,
      Provider<Context> contextProvider) {  
    return new ModelConfigModule_ProvideBriteDatabase$model_releaseFactory(module, contextProvider);
  }
}
