@file:JvmName("RxUtilsKt")

package bootstrap.chilunyc.com.base.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on Schedulers.io() and delivers results on the main thread, so that the final consumer
 * does not have to worry about what thread the observable was invoked from.
 */
private fun <T> Observable<T>.async(): Observable<T> =
        this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
