package hls

import source.LoadableSource
import source.TrackGroups

/**
 * A period waits for each of its stream wrappers to prepare before it has track groups.
 */
class HlsPeriod(val callback: HlsPeriodCallback, val wrappers: List<StreamWrapper>) : LoadableSource {
    /**
     * Starts at the wrapper count; track groups are joined once it reaches zero.
     */
    var pendingPrepareCount = wrappers.size

    var trackGroups: TrackGroups? = null
}
