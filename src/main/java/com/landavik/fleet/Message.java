/*
 * Immutable notice, reached through RegionData.getMessage.
 */
package com.landavik.fleet;

import javax.annotation.Nullable;

/**
 * A notice for the region (title and text) shown until its end time.
 */
public class Message {

    private final String title;
    private final String body;
    /**
     * Kept as raw text with no parsing here; null when the notice has no end time.
     */
    private final @Nullable String endTime;

    public Message(String title, String body, @Nullable String endTime) {
        this.title = title;
        this.body = body;
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    @Nullable
    public String getEndTime() {
        return endTime;
    }
}
