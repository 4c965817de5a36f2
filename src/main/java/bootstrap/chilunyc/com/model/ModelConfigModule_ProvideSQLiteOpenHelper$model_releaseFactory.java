/*
 * Supplies a SQLiteOpenHelper to Dagger. Every get() fetches a Context from its provider and hands
 * it to the module's provideSQLiteOpenHelper$model_release, and this class keeps no instance
 * between calls.
 */
package bootstrap.chilunyc.com.model;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelConfigModule_ProvideSQLiteOpenHelper$model_releaseFactory implements Factory<SQLiteOpenHelper> {
  private final ModelConfigModule module;
  private final Provider<Context> contextProvider;

  public ModelConfigModule_ProvideSQLiteOpenHelper$model_releaseFactory(ModelConfigModule module,
      Provider<Context> contextProvider) {  
    // These null checks only take effect when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {  
    // A null return is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideSQLiteOpenHelper$model_release(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(ModelConfigModule module,
      Provider<Context> contextProvider) {  
    return new ModelConfigModule_ProvideSQLiteOpenHelper$model_releaseFactory(module, contextProvider);
  }
}
