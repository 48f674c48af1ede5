package audio

import android.os.Handler

/**
 * Hands audio events to the listener on the handler c; with no handler nothing is delivered.
 */
class AudioEventDispatcher(val c: Handler?, val listener: AudioEventListener)
