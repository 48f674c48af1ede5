package dash

import manifest.UriRange

interface SegmentIndex {
    fun getRealTimeOffset(segmentNum: Long): Long

    fun adjustPosition(segmentNum: Long, periodDurationUs: Long): Long

    fun skipInput(timeUs: Long, periodDurationUs: Long): Long

    fun getOffset(periodDurationUs: Long, nowUs: Long): Long

    fun getPlaybackRate(periodDurationUs: Long, nowUs: Long): Long

    fun getMinTimestamp(periodDurationUs: Long, nowUs: Long): Long

    fun getStreamSpeed(periodDurationUs: Long): Long

    fun getSampleBuffer(segmentNum: Long): UriRange
}
