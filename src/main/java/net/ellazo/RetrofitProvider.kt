package net.ellazo

import bh.u_2
import ig.a0_2

class RetrofitProvider {
    companion object {
        /**
         * Ends with a slash so relative paths such as "notifications" resolve under /api/v1/.
         */
        private const val BASE_URL = "https://push.service.example/api/v1/"

        fun createRetrofit(): u_2 {

            val logging = wg.a_2()
            logging.b(wg.a_2.a_3.BODY)
            val client = a0_2.a_2()
                .a(logging)
                .b()

            return u_2.b_2()
                .c(BASE_URL)
                .f(client)
                .a(ch.a_2.f())
                .d()
        }
    }
}
