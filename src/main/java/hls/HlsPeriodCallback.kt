/*
 * Adds a prepared notification for an HlsPeriod to the requests to continue loading.
 */
package hls

import source.ContinueLoadingCallback

interface HlsPeriodCallback : ContinueLoadingCallback {
    fun onPrepared(period: HlsPeriod)
}
