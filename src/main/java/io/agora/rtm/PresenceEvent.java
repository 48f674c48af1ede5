package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.HashMap;

/**
 * Presence event
 */
public class PresenceEvent {
    private RtmConstants.RtmPresenceEventType eventType;
    private RtmConstants.RtmChannelType channelType;
    private String channelName = "";
    private String publisher = "";
    /**
     * Unlike the string fields these have no default, so they stay null if native code passes
     * null.
     */
    private HashMap<String, String> stateItems;
    private IntervalInfo interval;
    private SnapshotInfo snapshot;
    private long timestamp;

    @Override
    public String toString() {
        return "PresenceEvent {"
                + "eventType: " + eventType
                + ", channelType: " + channelType
                + ", channelName: " + channelName
                + ", publisher: " + publisher
                + ", stateItems: " + stateItems
                + ", interval: " + interval
                + ", snapshot: " + snapshot
                + ", timestamp: " + timestamp
                + "}";
    }

    /**
     * Every field is assigned from the native arguments, so the empty-string defaults of
     * channelName and publisher are overwritten, possibly with null.
     */
    @CalledByNative
    public PresenceEvent(int eventType, int channelType, String channelName, String publisher, HashMap<String, String> stateItems, IntervalInfo interval, SnapshotInfo snapshot, long timestamp) {
        // Native code passes raw ints; they are mapped to enums here, so an unmapped int yields
        // whatever getEnum returns for unknown values.
        this.eventType = RtmConstants.RtmPresenceEventType.getEnum(eventType);
        this.channelType = RtmConstants.RtmChannelType.getEnum(channelType);
        this.channelName = channelName;
        this.publisher = publisher;
        // The map is stored as given, not copied, and getStateItems hands out the same instance,
        // so edits by a caller change this event.
        this.stateItems = stateItems;
        this.interval = interval;
        this.snapshot = snapshot;
        this.timestamp = timestamp;
    }

    /**
     * Get the channel name.
     * 
     * @return channel name
     */

    public String getChannelName() {
        return channelName;
    }

    /**
     * Get the channel type.
     * 
     * @return channel type
     */
    public RtmConstants.RtmChannelType getChannelType() {
        return channelType;
    }

    /**
     * Get the event type.
     * 
     * @return event type
     */
    public RtmConstants.RtmPresenceEventType getEventType() {
        return eventType;
    }

    /**
     * Get the interval information.
     * 
     * @return interval information
     */
    public IntervalInfo getInterval() {
        return interval;
    }

    /**
     * Get the user who published the event.
     * 
     * @return user ID of the publisher
     */
    public String getPublisherId() {
        return publisher;
    }

    /**
     * Get the snapshot information.
     *
     * @return state snapshot
     */
    public SnapshotInfo getSnapshot() {
        return snapshot;
    }

    /**
     * Get the state items.
     *
     * @return a hashmap of the state key-value pairs
     */
    public HashMap<String, String> getStateItems() {
        return stateItems;
    }

    /**
     * Get the timestamp of event
     *
     * @return event timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }
}
