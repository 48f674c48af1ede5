package common

import androidx.media3.common.Format

/**
 * One group of tracks, given by their formats.
 */
class TrackGroupInfo(vararg val formats: Format)
