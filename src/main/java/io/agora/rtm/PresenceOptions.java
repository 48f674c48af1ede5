/*
 * Holds the options native code reads, through the annotated getters, for a presence query:
 * whether to include user IDs, whether to include state, and a page string. A new instance
 * includes user IDs, excludes state and has an empty page. Setters can change each field after
 * construction.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 * Interface of presence options
 */
public class PresenceOptions {
    private boolean includeUserId = true;
    private boolean includeState = false;
    private String page = "";

    @Override
    public String toString() {
        return "PresenceOptions {"
                + "includeUserId: " + includeUserId
                + ", includeState: " + includeState
                + ", page: " + page
                + "}";
    }

    public PresenceOptions() {
    }

    /**
     * Leaves page at its empty default; use the three-argument form or setPage to ask for a
     * specific page.
     */
    public PresenceOptions(boolean includeUserId, boolean includeState) {
        this.includeUserId = includeUserId;
        this.includeState = includeState;
    }

    public PresenceOptions(boolean includeUserId, boolean includeState, String page) {
        this.includeUserId = includeUserId;
        this.includeState = includeState;
        this.page = page;
    }

    /**
     * Whether to include state in the query result.
     */
    @CalledByNative
    public boolean getIncludeState() {
        return includeState;
    }

    /**
     * Whether to include user_id in the query result.
     */
    @CalledByNative
    public boolean getIncludeUserId() {
        return includeUserId;
    }

    /**
     * The page to query.
     */
    @CalledByNative
    public String getPage() {
        return page;
    }

    public void setIncludeState(boolean includeState) {
        this.includeState = includeState;
    }

    public void setIncludeUserId(boolean includeUserId) {
        this.includeUserId = includeUserId;
    }

    /**
     * Stores the string as given with no check, so a null passed here is returned unchanged by
     * getPage.
     */
    public void setPage(String page) {
        this.page = page;
    }
}
