/*
 * Declares a segment index. It maps segment numbers to start times, durations and URI byte ranges,
 * maps a time back to a segment number, and counts the available segments from the period duration
 * and the current time.
 */
package dash

import manifest.UriRange

interface SegmentIndex {
    fun getTimeUs(segmentNum: Long): Long

    fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long

    fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long

    fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUs: Long): Long

    fun getAvailableSegmentCount(periodDurationUs: Long, nowUs: Long): Long

    fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUs: Long): Long

    fun getSegmentCount(periodDurationUs: Long): Long

    fun getSegmentUrl(segmentNum: Long): UriRange
}
