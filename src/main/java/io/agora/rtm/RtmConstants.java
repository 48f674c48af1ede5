/*
 * Maps the messaging channel types and presence event types to and from the ints that native code
 * exchanges. Each enum keeps its number in a private field. Lookups by int fall back to NONE, so
 * unknown numbers never yield null.
 */
package io.agora.rtm;

public class RtmConstants {
    /**
     * Channel types with the values native code uses.
     */
    public enum RtmChannelType {
        NONE(0),
        MESSAGE(1),
        STREAM(2),
        USER(3);

        private final int value;

        RtmChannelType(int value) {
            this.value = value;
        }

        /**
         * Returns NONE's value (0) for a null type, so callers can pass an unset type.
         */
        public static int getValue(RtmChannelType type) {
            return type == null ? NONE.value : type.value;
        }

        /**
         * Scans the constants in order. Any value with no match, such as 99, returns NONE rather
         * than null.
         */
        public static RtmChannelType getEnum(int value) {
            for (RtmChannelType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return NONE;
        }
    }

    /**
     * Presence event types with the values native code uses.
     */
    public enum RtmPresenceEventType {
        NONE(0),
        SNAPSHOT(1),
        INTERVAL(2),
        REMOTE_JOIN_CHANNEL(3),
        REMOTE_LEAVE_CHANNEL(4),
        REMOTE_TIMEOUT(5),
        REMOTE_STATE_CHANGED(6),
        ERROR_OUT_OF_SERVICE(7);

        private final int value;

        RtmPresenceEventType(int value) {
            this.value = value;
        }

        /**
         * Does the same lookup for event types: any unmatched value falls back to NONE.
         */
        public static RtmPresenceEventType getEnum(int value) {
            for (RtmPresenceEventType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
