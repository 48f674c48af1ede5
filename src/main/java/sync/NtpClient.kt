package sync

object NtpClient {
    /**
     * Used only as a monitor for synchronized blocks.
     */
    val lock = Any()

    /** Set once the clock is synchronised; read under lock. */
    var initialized = false
}
