/*
 * Declares the Retrofit call that lists one location's meeting rooms as an Observable.
 */
package bootstrap.chilunyc.com.model.common

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RoomApi {
    /**
     * The token is sent as the Authorization header value.
     */
    @GET("open/v1/app/meeting_rooms")
    fun rooms(@Header("Authorization") token: String, @Query("location_id") locationId: Int): Observable<List<Room>>

}
