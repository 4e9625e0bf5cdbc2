/*
 * Declares a Retrofit GET of notifications that sends the given Authorization header value and the
 * package id as a query parameter.
 */
package net.ellazo

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import model.NotificationItem
import java.util.ArrayList

interface NotificationApi {

    @GET("notifications")
    fun getNotifications(
        @Header("Authorization") authorization: String,
        @Query("package_id") packageName: String
    ): retrofit2.Call<ArrayList<NotificationItem>>
}
