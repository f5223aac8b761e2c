/*
 * Base for decoding one incremental sync payload. The constructor parses the bytes through the
 * subclass's parseData, prints the proto in debug mode, passes it to handleIncrSyncData to fill
 * the subclass fields, and then writes a file log entry through log2File.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;

/**
 * 增量推送消息解析的解析
 */
public abstract class IncrSyncData<T extends GeneratedMessageLite> {

  public IncrSyncData(byte[] data) throws InvalidProtocolBufferException {
    T proto = parseData(data);
    if (null != proto) {
      if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
        Logger.debug("SMGateway", "parse incrsync proto: " + proto.toString());
      }
    }
    // This runs inside the superclass constructor, before subclass field initializers run, so a
    // subclass field given an initializer would be reset after this call. The proto is passed on
    // even when it is null.
    handleIncrSyncData(proto);
    if (null != proto) {
      log2File();
    }
  }

  protected void log2File() {
    if (FileLogger.isEnabled()) {
      FileLogger.info("IncrSync", "IncrSyncData: " + toString());
    }
  }

  protected abstract T parseData(byte[] data) throws InvalidProtocolBufferException;

  protected abstract void handleIncrSyncData(T proto) throws InvalidProtocolBufferException;

  @Override public String toString() {
    return "IncrSyncData{}";
  }
}
