package loading

/**
 * Whether a failed load is retried, and after how many milliseconds.
 */
class RetryAction(val retry: Boolean, val delayMs: Long)
