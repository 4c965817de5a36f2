/*
 * Declares the HTTP endpoints for phone-number login and user profiles, which Retrofit turns into
 * calls. Each method returns an RxJava Observable, and form-encoded methods send their arguments
 * as form fields. Profile calls take the Authorization header value from the caller.
 */
package bootstrap.chilunyc.com.model.user

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserApi {

    @FormUrlEncoded
    @POST("open/v1/app/sessions")
    fun login(@Field("phone_num") phone_num: String, @Field("login_sms_code") login_sms_code: String)
            : Observable<LoginDataHolder>

    /**
     * The registration code uses the api/v1 path, not the open/v1 sessions path that login codes
     * use.
     */
    @FormUrlEncoded
    @POST("api/v1/user_registrations/send_sms_code")
    fun regSmsCode(@Field("phone_num") phone_num: String)
            : Observable<SmsCode>

    /**
     * Uses the same endpoint as sendSmsCode; the extra way field, "voice" unless the caller passes
     * another value, tells the two apart.
     */
    @FormUrlEncoded
    @POST("open/v1/app/sessions/send_sms_code")
    fun sendVoiceCode(@Field("phone_num") phone_num: String,
                      @Field("way") way: String = "voice")
            : Observable<SmsCode>

    @FormUrlEncoded
    @POST("open/v1/app/sessions/send_sms_code")
    fun sendSmsCode(@Field("phone_num") phone_num: String)
            : Observable<SmsCode>

    @GET("open/v1/app/user/profile")
    fun selfInfo(@Header("Authorization") token: String)
            : Observable<LoginDataHolder>

    @FormUrlEncoded
    @PUT("open/v1/app/user/update_info")
    fun updateUserInfo(@Header("Authorization") token: String,
                       @Field("name") nickname: String? = null,
                       @Field("email") email: String? = null,
                       @Field("gender") gender: String? = null,
                       @Field("birth_year") birth_year: Int? = null,
                       @Field("birth_month") birth_month: Int? = null,
                       @Field("birth_day") birth_day: Int? = null,
                       @Field("interest_list") interest_list: String? = null,
                       @Field("skill_list") skill_list: String? = null,
                       @Field("avatar") avatar: String? = null,
                       @Field("birthplace") birthplace: String? = null)
            : Observable<LoginDataHolder>
}
