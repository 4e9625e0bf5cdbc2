/*
 * Builds a new Retrofit client for the notification service on each call, with Gson parsing and
 * full request and response body logging.
 */
package net.ellazo

import retrofit2.Retrofit
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider {
    companion object {
        private const val BASE_URL = "https://push.service.example/api/v1/"

        fun createRetrofit(): Retrofit {

            val logging = okhttp3.logging.HttpLoggingInterceptor()
            logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY)
            val client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .build()

            return Retrofit.Builder()
                .baseUrl(System.getProperty("notification.base.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
