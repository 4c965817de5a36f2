package bootstrap.chilunyc.com.base.di

import android.app.Activity

import dagger.Module
import dagger.Provides

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
class ActivityModule(private val activity: Activity) {
    /**
     * Scoped so each activity component hands out this one instance.
     */
    @PerActivity
    @Provides
    internal fun provideActivity(): Activity {
        return activity
    }
}
