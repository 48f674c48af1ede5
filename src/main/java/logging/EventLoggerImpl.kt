package logging

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Logs app events to the log; the analytics server that would receive them is not rebuilt.
 */
class EventLoggerImpl(context: Context, applicationId: String?) {

    /**
     * Logs at info level under the tag EventLogger; a null bundle prints as "null".
     */
    fun logImplicitly(parameters: Bundle?, eventName: String) {
        Log.i("EventLogger", "Implicit event $eventName: $parameters")
    }
}
