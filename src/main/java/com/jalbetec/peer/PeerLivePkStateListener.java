/*
 * PK callbacks: an error with code, uid and message, readiness with the remote SurfaceView, and
 * stop.
 */
package com.jalbetec.peer;

import android.view.SurfaceView;

/**
 * PK (two streamers side by side) events of a peer.
 */
public interface PeerLivePkStateListener {
    void onPkError(int error, String uid, String msg);

    void onPkReady(String uid, String remoteUid, SurfaceView remoteView);

    void onPkStop();
}
