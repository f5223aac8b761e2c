package com.jalbetec.peer;

/**
 * Events of a peer that only pulls a stream; the peers report none yet.
 */
public interface PeerLiveViewerListener {
}
