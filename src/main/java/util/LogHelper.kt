/*
 * Forwards an error message, with an optional throwable, to the Android log.
 */
package util

import android.util.Log

object LogHelper {
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
