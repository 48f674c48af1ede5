package audio

import android.os.Handler

/**
 * Hands audio events to the listener on its handler; with no handler nothing is delivered.
 */
class AudioEventDispatcher(val handler: Handler?, val listener: AudioEventListener)
