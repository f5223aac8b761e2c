/*
 * Subclasses implement initService, which takes an instance id and SMRecordParams and returns an
 * int.
 */
package com.jalbetec.audio.media_service;

import com.jalbetec.audio.SMRecordParams;

/**
 * A native audio service that is started with recording parameters.
 */
public abstract class MediaServiceBase extends SMAudioService {
    protected abstract int initService(long instanceId, SMRecordParams params);
}
