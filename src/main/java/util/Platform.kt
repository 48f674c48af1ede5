/*
 * Reads the running SDK level on each access instead of caching it.
 */
package util

import android.os.Build

object Platform {
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
