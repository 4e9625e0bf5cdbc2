/*
 * OkHttp interceptor that passes each request down the chain unchanged and returns the response as
 * it arrives.
 */
package com.fenvovo.pluto

import androidx.annotation.Keep
import okhttp3.Interceptor
import okhttp3.Response

@Keep
class PlutoInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

}
