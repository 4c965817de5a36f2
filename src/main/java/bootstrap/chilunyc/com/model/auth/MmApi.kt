package bootstrap.chilunyc.com.model.auth

import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Image upload: the multipart part is named "image"; the answer carries the stored image's URL.
 */
interface MmApi {

    @Multipart
    @POST("open/v1/app/images")
    fun uploadImg(@Part image: MultipartBody.Part?): Observable<ImageUrl>

    @Multipart
    @POST("open/v1/app/images")
    fun uploadImgSync(@Part image: MultipartBody.Part): Call<ImageUrl>

    data class ImageUrl(val pic_url: String)
}
