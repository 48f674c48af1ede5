/*
 * Declares how a load reports its end: completed, end of stream, or failed. For a failure, the
 * returned RetryAction decides whether to retry and after what delay.
 */
package upstream

import java.io.IOException
import loading.RetryAction

interface LoadCallback {
    fun onLoadCompleted(task: LoadTask?, elapsedRealtimeMs: Long, loadDurationMs: Long)

    fun onEndOfStream(task: LoadTask?, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)

    fun onLoadError(
        task: LoadTask?,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryAction
}
