package com.caldevio.sdk.room.gateway;

import com.caldevio.sdk.util.rx.SeatItemOrBuilder;

/**
 * Adds no members of its own over SeatItemOrBuilder.
 */
public abstract class GatewayRequest<M> extends SeatItemOrBuilder<M> {

}
