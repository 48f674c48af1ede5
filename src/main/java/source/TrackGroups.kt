/*
 * Holds track groups in a fixed vararg array; get throws for an index outside 0 until length.
 */
package source

import common.TrackGroupInfo

class TrackGroups(private vararg val groups: TrackGroupInfo?) {
    val length: Int get() = groups.size

    fun get(index: Int): TrackGroupInfo? = groups[index]
}
