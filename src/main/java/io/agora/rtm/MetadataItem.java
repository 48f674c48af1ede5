/*
 * Holds one metadata entry: a key and value plus author user ID, revision and update timestamp.
 * Callers build items with the two- or three-argument constructors and setters. Native code builds
 * items with the five-argument constructor and reads them through the annotated getters.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class MetadataItem {
    /**
     * String fields start empty rather than null, but constructors and setters store whatever they
     * are given, null included.
     */
    private String key = "";
    private String value = "";
    private String authorUserId = "";
    /**
     * Starts at -1 and keeps that value unless the three- or five-argument constructor or
     * setRevision supplies another.
     */
    private long revision = -1;
    private long updateTs = 0;

    @Override
    public String toString() {
        return "MetadataItem {"
                + "key: " + key
                + ", value: " + value
                + ", authorUserId: " + authorUserId
                + ", revision: " + revision
                + ", updateTs: " + updateTs + "}";
    }

    public MetadataItem() {
    }

    public MetadataItem(String key, String value) {
        this.key = key;
        this.value = value;
        this.revision = -1;
    }

    public MetadataItem(String key, String value, long revision) {
        this.key = key;
        this.value = value;
        this.revision = revision;
    }

    @CalledByNative
    public MetadataItem(String key, String value, String authorUserId, long revision, long updateTs) {
        this.key = key;
        this.value = value;
        this.authorUserId = authorUserId;
        this.revision = revision;
        this.updateTs = updateTs;
    }

    /**
     * User ID of the author
     */
    @CalledByNative
    public String getAuthorUserId() {
        return authorUserId;
    }

    /**
     * The name of the key
     */
    @CalledByNative
    public String getKey() {
        return key;
    }

    /**
     * Revision of the item
     */
    @CalledByNative
    public long getRevision() {
        return revision;
    }

    /**
     * Update timestamp of the item
     */
    @CalledByNative
    public long getUpdateTs() {
        return updateTs;
    }

    /**
     * Value of the key
     */
    @CalledByNative
    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
