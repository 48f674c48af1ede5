/*
 * Checks the messaging model classes: the field layout of each toString, and the conversion of
 * native ints to RtmConstants enums, including the fallback for unknown values.
 */
package io.agora.rtm

import io.agora.rtm.RtmConstants.RtmChannelType
import io.agora.rtm.RtmConstants.RtmPresenceEventType
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingModelsTest {
    @Test
    fun messagingModels() {
        // Each model is expected to print its class name, then its fields in braces in constructor
        // order.
        assertEquals("MetadataItem {key: k, value: v, authorUserId: a, revision: 3, updateTs: 9}",
            MetadataItem("k", "v", "a", 3L, 9L).toString())
        assertEquals("PresenceOptions {includeUserId: false, includeState: true, page: p2}",
            PresenceOptions(false, true, "p2").toString())
        assertEquals("PublishOptions {channelType: STREAM, customType: t}", PublishOptions(RtmChannelType.STREAM, "t").toString())
        assertEquals("PublisherInfo {publisherUserId: u, publisherMeta: m}", PublisherInfo("u", "m").toString())
        // Event type 3 and channel type 2 arrive as ints and are expected to become
        // REMOTE_JOIN_CHANNEL and STREAM through the enum lookups.
        val event = PresenceEvent(3, 2, "ch", "u", hashMapOf("a" to "b"), null, null, 9L)
        assertEquals(RtmPresenceEventType.REMOTE_JOIN_CHANNEL, event.eventType)
        assertEquals(RtmChannelType.STREAM, event.channelType)
        assertEquals("PresenceEvent {eventType: REMOTE_JOIN_CHANNEL, channelType: STREAM, channelName: ch, publisher: u, "
            + "stateItems: {a=b}, interval: null, snapshot: null, timestamp: 9}", event.toString())
    }

    @Test
    fun unknownEventTypeAndChannelTypeValues() {
        // Event value 99 matches no constant, so getEnum is expected to fall back to NONE.
        assertEquals(RtmPresenceEventType.NONE, PresenceEvent(99, 1, "", "", null, null, null, 0L).eventType)
        val options = PublishOptions()
        // PublishOptions keeps the channel type as a long: 1 (MESSAGE's number) by default, and 3
        // after USER is set.
        assertEquals(1L, options.channelType)
        options.setChannelType(RtmChannelType.USER)
        assertEquals(3L, options.channelType)
    }
}
