package model

/**
 * One entry of the notification feed (GET notifications), as Gson reads it from the JSON.
 */
data class NotificationItem(
    val title: String? = null,
    val message: String? = null
)
