/*
 * Dagger module that supplies the model layer's configuration. It provides a GsonConfig with no
 * extra adapter factories plus the shared date-time formatter. It also provides the app's
 * SQLiteOpenHelper and a SqlBrite BriteDatabase with query logging enabled.
 */
package bootstrap.chilunyc.com.model

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import com.squareup.sqlbrite.BriteDatabase
import com.squareup.sqlbrite.SqlBrite
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import rx.schedulers.Schedulers

@Module
class ModelConfigModule {
    @Provides
    @Singleton
    internal fun provideGsonConfig(): GsonConfig {
        return GsonConfig(emptyList(), DateTimeFormatterProvider.dateTimeFormatter)
    }

    @Provides
    @Singleton
    internal fun provideSQLiteOpenHelper(context: Context): SQLiteOpenHelper =
        ProductionSQLiteOpenHelper(context)

    @Provides
    @Singleton
    internal fun provideBriteDatabase(context: Context): BriteDatabase {
        val sqlBrite = SqlBrite.Builder().build()
        // SqlBrite delivers query notifications on the io scheduler, which keeps database reads
        // off the caller's thread.
        val briteDatabase = sqlBrite.wrapDatabaseHelper(ProductionSQLiteOpenHelper(context), Schedulers.io())
        briteDatabase.setLoggingEnabled(true)
        return briteDatabase
    }
}
