/*
 * Holds one shared RetryAction that declines to retry and has a delay of -1.
 */
package upstream

import loading.RetryAction

object TaskLoader {
    val noRetry = RetryAction(false, -1L)
}
