/*
 * Checks that the notification API sends its request to the base URL held in the
 * notification.base.url system property. A MockWebServer serves a two-item JSON array, and the
 * property is pointed at the server before Retrofit is built. The test then checks the parsed
 * items and the request's path, Authorization header and package_id query parameter.
 */
package net.ellazo

import android.app.Application
import model.NotificationItem
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationClientTest {

    @Test
    fun feedComesFromTheConfiguredBaseUrl() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""[{"title":"Junk","message":"one"},{"title":"Boost","message":"two"}]"""))
        server.start()
        try {
            // The property is set before createRetrofit runs and cleared in finally, so no other
            // test inherits the mock server's URL.
            System.setProperty("notification.base.url", server.url("/api/v1/").toString())
            val api = RetrofitProvider.createRetrofit().create(NotificationApi::class.java)

            val items = api.getNotifications("Bearer token", "phone.master.junk.cleaner").execute().body()

            assertEquals(listOf(NotificationItem("Junk", "one"), NotificationItem("Boost", "two")), items)
            val request = server.takeRequest()
            assertEquals("/api/v1/notifications", request.requestUrl!!.encodedPath)
            assertEquals("Bearer token", request.getHeader("Authorization"))
            assertEquals("phone.master.junk.cleaner", request.requestUrl!!.queryParameter("package_id"))
        } finally {
            System.clearProperty("notification.base.url")
            server.shutdown()
        }
    }
}
