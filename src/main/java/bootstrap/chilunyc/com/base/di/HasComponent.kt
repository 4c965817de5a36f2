/*
 * Lets an owner expose its component; out makes the type covariant.
 */
package bootstrap.chilunyc.com.base.di

interface HasComponent<out C> {
    fun getComponent(): C
}
