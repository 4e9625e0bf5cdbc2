/*
 * Keeps one Toast and reuses it, so a new message replaces the shown text instead of queueing
 * another toast.
 */
package app.util

import android.widget.Toast
import com.task.App

object ToastUtils {
    private var toast: Toast? = null
    fun showToast(s: String?) {
        if (toast == null) {
            toast = Toast.makeText(App.getInstance(), s, Toast.LENGTH_SHORT)
        } else {
            toast?.setText(s)
            toast?.setDuration(Toast.LENGTH_SHORT)
        }
        toast?.show()
    }
}
