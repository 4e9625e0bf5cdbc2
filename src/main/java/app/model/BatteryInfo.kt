/*
 * Mutable battery reading holder. Most fields use -1 to mark an unread value, while plugged and
 * the time left start at 0.
 */
package app.model

data class BatteryInfo(
    var level: Int = -1,
    var scale: Int = -1,
    var temperature: Int = -1,
    var voltage: Int = -1,
    var technology: String? = "",
    var plugged: Int = 0,
    var status: Int = -1,
    var health: Int = -1,
    var hourleft: Int = 0,
    var minleft: Int = 0
)
