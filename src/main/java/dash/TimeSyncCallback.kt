package dash

import java.io.IOException

/**
 * Told the outcome of a clock sync load; sync errors go to its owner.
 */
interface TimeSyncCallback {
    val owner: Owner

    /**
     * Called only after a load completes while NtpClient is initialized.
     */
    fun onInitialized()

    interface Owner {
        fun onSyncError(error: IOException)
    }
}
