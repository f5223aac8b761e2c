package com.caldevio.sdk.room.gateway;

import com.caldevio.sdk.network.BaseObserver;

/**
 * Adds no members of its own over BaseObserver.
 */
public abstract class GatewayRequest<M> extends BaseObserver<M> {

}
