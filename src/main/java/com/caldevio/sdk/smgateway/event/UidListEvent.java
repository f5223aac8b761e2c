/*
 * Event holding the uids whose cached user profiles were just refreshed.
 */
package com.caldevio.sdk.smgateway.event;

import java.util.List;

public class UidListEvent {

    public List<Long> uids;
    public UidListEvent(List<Long> uids) {
        this.uids = uids;
    }
}
