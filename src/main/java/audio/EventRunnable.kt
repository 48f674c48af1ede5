package audio

/**
 * Delivers one audio event, chosen by kind, to the dispatcher's listener.
 */
class EventRunnable(private val dispatcher: AudioEventDispatcher, private val arg: Any?, private val kind: Int) : Runnable {

    override fun run() {
        // Only kind 4 does anything; its arg must be an Exception or the cast throws.
        when (kind) {
            4 -> dispatcher.listener.onAudioSinkError(arg as Exception)
        }
    }
}
