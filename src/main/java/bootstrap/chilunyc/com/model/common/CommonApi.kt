/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface, and each method
 * returns an RxJava Observable that emits the parsed response body. Most methods take the
 * Authorization header value as a parameter, so callers must pass the token on every call, while
 * activities and xkActivitiy send none. Reads use GET with path and query parameters, writes use
 * form-encoded POST fields, and one call uses DELETE. Many parameters have Kotlin default values,
 * so a single URL can back several methods that differ only in a default.
 */
package bootstrap.chilunyc.com.model.common

import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonApi {

    /**
     * A path without a leading slash resolves relative to the Retrofit base URL, so any path
     * prefix in the base URL is kept.
     */
    @GET("open/v1/app/locations")
    fun spaceList(@Header("Authorization")token: String):
            Observable<List<SpaceDetail>>

    @GET("open/v1/app/locations/{id}")
    fun spcaeDetail(@Path("id")id: String, @Header("Authorization")token:
    String):
            Observable<SpaceDetail>

    @GET("open/v1/app/tasks")
    fun fixes(@Header("Authorization")token: String):
            Observable<List<FixJob>>

    @GET("open/v1/app/tasks/{id}")
    fun fixDetail(@Path("id")id: String, @Header("Authorization")token:
    String): Observable<FixJob>

    /**
     * Calls the same endpoint as invoicesOrg, and only the customer_type default differs ("user"
     * here). Page 1 with 50 items per page is sent unless the caller overrides it.
     */
    @GET("open/v1/app/invoices")
    fun invoices(@Header("Authorization")token: String,
                 @Query("customer_type")customer_type: String = "user", @Query
            ("page")page: Int = 1,
                 @Query(
                         "per_page")per_page: Int = 50):
            Observable<InvoiceHolder>

    @GET("open/v1/app/invoices")
    fun invoicesOrg(@Header("Authorization")token: String,
                    @Query("customer_type")customer_type: String = "org", @Query
                    ("page")page: Int = 1,
                    @Query("per_page")per_page: Int = 50):
            Observable<InvoiceHolder>

    @GET("open/v1/app/invoices/{id}")
    fun invoiceDetail(@Header("Authorization")token: String,
                      @Path("id")id: String): Observable<Invoice>

    /**
     * FormUrlEncoded is required for the Field parameters below. The leading slash makes the path
     * resolve from the host root, which drops any path in the base URL. attachments defaults to
     * null, and Retrofit leaves a null field out of the body.
     */
    @FormUrlEncoded
    @POST("/open/v1/app/tasks")
    fun submitFix(@Header("Authorization")token: String,
                  @Field("subject")
                  subject: String, @Field("priority")priority: String =
                          "normal",
                  @Field("task_type")task_type: String, @Field
                  ("subtype")
                  subtype: String = "client",
                  @Field("location_id")location_id: Int, @Field
                      ("attachments")attachments: String? = null): Observable<FixJob>

    @GET("open/v1/app/organizations/{id}")
    fun orgDetail(@Path("id")id: String,@Header("Authorization")token: String): Observable<Org>

    @FormUrlEncoded
    @POST("/open/v1/app/feadbacks")
    fun feedback(@Header("Authorization")token: String, @Field("location_id")location_id: String, @Field
    ("description")description: String): Observable<FeedbackResult>

    @GET("open/v1/app/app_modules")
    fun appModules(@Header("Authorization")token: String):
            Observable<List<AppMod>>

    @GET("open/v1/app/news")
    fun news(@Header("Authorization")token: String,
             @Query("page")page: Int =
             1, @Query("per_page")per_page: Int = 10):
            Observable<List<News>>

    @GET("open/v1/app/news/{id}")
    fun newsDetail(@Header("Authorization")token: String,@Path("id")id: Int): Observable<News>

    /**
     * Sends no Authorization header, unlike most endpoints here.
     */
    @GET("open/v1/app/activities")
    fun activities(@Query("page")page: Int = 1, @Query("per_page")per_page: Int = 10): Observable<List<XkActivity>>

    @GET("open/v1/app/announcements")
    fun banners(@Header("Authorization")token: String): Observable<List<Banner>>

    @GET("open/v1/app/activities/{id}")
    fun xkActivitiy(@Path("id")id: Int): Observable<XkActivity>

    /**
     * The room id goes in the path, and the location is sent as the location_id query parameter.
     */
    @GET("open/v1/app/meeting_rooms/{id}")
    fun roomDetail(@Path("id")roomId: Int, @Header
    ("Authorization")token: String, @Query("location_id")locId: Int): Observable<Room>

    /**
     * notes, additional_devices and user_ids default to null and are then left out of the form
     * body. source is always sent, as "app" unless the caller overrides it.
     */
    @FormUrlEncoded
    @POST("/open/v1/app/meeting_rooms/{meeting_room_id}/reservations")
    fun orderRoom(@Header("Authorization")token: String, @Path
    ("meeting_room_id")meeting_room_id: String, @Field("start_at")start_at: String, @Field("end_at")end_at: String,
                                    @Field("notes")notes: String? = null, @Field("source")source: String =
                          "app", @Field("additional_devices")additional_devices: String? = null, @Field("user_ids")user_ids: String? = null): Observable<Room>

    /**
     * The id is sent twice, once in the path and again as the activity_id field. note defaults to
     * an empty string, which is still sent as a field.
     */
    @FormUrlEncoded
    @POST("/open/v1/app/activities/{id}/activity_orders")
    fun orderXkActivity(@Header("Authorization")token: String, @Path
    ("id")id: String, @Field("activity_id")activity_id: String, @Field("ticket_id")ticket_id: Int, @Field("user_name")user_name: String, @Field("phone_num")phone_num: String, @Field
    ("note")note: String = ""): Observable<OrderAty>

    /**
     * A null start_at or end_at is left out of the query string, so by default the request carries
     * neither bound.
     */
    @GET("open/v1/app/meeting_rooms/{id}/reserved_time")
    fun reservedTime(@Header("Authorization")token: String,
                     @Path("id")id: String,
                     @Query("start_at")start_at: String? = null, @Query("end_at")end_at: String? = null):
            Observable<OrderedIntervalHolder>

    @GET("open/v1/app/locations/cities")
    fun locCities(@Header("Authorization")token: String):
            Observable<List<LocCity>>

    /**
     * Shares its URL with thirdServices, and the two differ only in the is_prioritized default
     * (true here, false there). Each asks for up to 200 items on page 1.
     */
    @GET("open/v1/app/service_providers")
    fun xkServices(@Header("Authorization")token: String, @Query
    ("is_prioritized")is_prioritized: Boolean = true, @Query("page")page: Int = 1, @Query("per_page")per_page: Int = 200): Observable<List<XkService>>

    @GET("open/v1/app/service_providers")
    fun thirdServices(@Header("Authorization")token: String, @Query
    ("is_prioritized")is_prioritized: Boolean = false, @Query("page")
    page: Int = 1, @Query("per_page")per_page: Int = 200):
            Observable<List<XkService>>

    @GET("open/v1/app/service_providers/{id}")
    fun serviceDetail(@Header("Authorization")token: String, @Path("id")id: Int): Observable<XkService>

    @FormUrlEncoded
    @POST("/open/v1/app/service_requests")
    fun reqService(@Header("Authorization")token: String, @Field
    ("service_id")service_id: String, @Field("service_provider_id")service_provider_id: String,
                                 @Field("phone_num")phone_num: String,
                                 @Field("location_id")location_id: String,
                                 @Field("organization_name")organization_name: String, @Field("notes")notes: String):
            Observable<FeedbackResult>

    @GET("open/v1/app/invoices/{id}/get_pay_request_info")
    fun invoiceBeecloud(@Header("Authorization")token: String,
                        @Path("id")id: String):
            Observable<BeeParam>

    /**
     * desk_count defaults to "1" and is sent as a string field, while location_id and area_id are
     * form-encoded from integers.
     */
    @FormUrlEncoded
    @POST("/open/v1/app/desk_reservations")
    fun orderDesk(@Header("Authorization")token: String, @Field
    ("start_date")start_date: String, @Field("contacts_name")
    contacts_name: String, @Field("contacts_phone")contacts_phone: String, @Field("desk_count")
                          desk_count: String = "1", @Field("location_id")location_id: Int,
                  @Field("area_id")area_id: Int, @Field("company_name")company_name: String, @Field
                  ("note")note: String): Observable<OrderDeskResult>

    @GET("open/v1/app/desk_reservations")
    fun myDesk(@Header("Authorization")token: String):
            Observable<List<OrderDeskResult>>


    /**
     * Has no FormUrlEncoded annotation because it sends no body, and the id travels only in the
     * path.
     */
    @DELETE("/open/v1/app/desk_reservations/{id}")
    fun cancelDesk(@Header("Authorization")token: String,@Path("id")id: String): Observable<OrderDeskResult>

    @GET("open/v1/app/desk_reservations/reservable_desks")
    fun desks(@Header("Authorization")token: String,@Query("location_id")location_id: Int):Observable<List<Office>>
}
