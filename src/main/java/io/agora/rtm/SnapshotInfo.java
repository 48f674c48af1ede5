package io.agora.rtm;

/**
 * Snapshot information of a presence event, filled by native code.
 */
public class SnapshotInfo {
}
