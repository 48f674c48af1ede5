/*
 * Declares a component that can be flushed and asked whether it is ready.
 */
package playback

interface PlaybackComponent {
    fun onFlush()

    fun isReady(): Boolean
}
