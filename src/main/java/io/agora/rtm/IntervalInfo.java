package io.agora.rtm;

/**
 * Interval information of a presence event, filled by native code.
 */
public class IntervalInfo {
}
