/*
 * Runtime-retained Dagger scope annotation for bindings tied to the application.
 */
package bootstrap.chilunyc.com.base.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
