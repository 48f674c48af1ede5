/*
 * Keeps one process-wide switch for automatic event logging, which starts on.
 */
package events

object EventSettings {
    private var autoLogEnabled = true

    fun isAutoLogEnabled(): Boolean = autoLogEnabled

    fun setAutoLogEnabled(enabled: Boolean) {
        autoLogEnabled = enabled
    }
}
