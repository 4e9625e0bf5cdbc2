package net.ellazo

import dh.f_2
import dh.i_2
import dh.t_2
import model.NotificationItem
import java.util.ArrayList

interface NotificationApi {

    /**
     * Relative path, resolved against the base URL of whatever builds this.
     */
    @f_2("notifications")
    fun getNotifications(
        @i_2("Authorization") authorization: String,
        @t_2("package_id") packageName: String
    ): bh.b_2<ArrayList<NotificationItem>>
}
