package hls

import source.LoadableSource
import source.TrackGroups

/**
 * A wrapper is prepared once its track groups are set.
 */
class StreamWrapper : LoadableSource {
    /**
     * Unset until prepared; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var trackGroups: TrackGroups

    fun checkPrepared() {
        check(::trackGroups.isInitialized) { "StreamWrapper is not prepared" }
    }
}
