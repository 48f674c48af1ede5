package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 * Built only from native data; there are no setters, so an instance keeps the values it was
 * created with.
 */
public class PublisherInfo {
    private String publisherUserId;
    private String publisherMeta;

    @Override
    public String toString() {
        return "PublisherInfo {"
                + "publisherUserId: " + publisherUserId
                + ", publisherMeta: " + publisherMeta
                + "}";
    }

    /**
     * Both strings are stored as passed without defaults, so either may be null when native code
     * supplies none.
     */
    @CalledByNative
    public PublisherInfo(String publisherUserId, String publisherMeta) {
        this.publisherUserId = publisherUserId;
        this.publisherMeta = publisherMeta;
    }

    /**
     * Get the meta information of publisher for the message.
     *
     * @return meta information of publisher.
     */
    public String getPublisherMeta() {
        return publisherMeta;
    }

    /**
     * Get the user ID of publisher for the message.
     *
     * @return user ID of publisher.
     */
    public String getPublisherUserId() {
        return publisherUserId;
    }
}
