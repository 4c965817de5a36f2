/*
 * Dagger module that hands the Application given at construction to the graph both as Application
 * and as Context, along with its Resources and ContentResolver. Every provider is
 * Singleton-scoped, so a component built with this module reuses one instance per binding.
 */
package bootstrap.chilunyc.com.base.di

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    internal fun provideApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    internal fun provideAppContext(): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun provideResources(): Resources {
        return application.resources
    }

    @Provides
    @Singleton
    internal fun provideContentResolver(): ContentResolver {
        return application.contentResolver
    }

}
