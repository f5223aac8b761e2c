/*
 * Pulls versioned packets from a gateway for one source id and applies them in version order. A
 * server sync command records the server's latest version and starts a request from currentVersion
 * unless one is already in flight. Packets in the reply that are newer than currentVersion are
 * parsed and dispatched through subclass hooks, currentVersion advances, onSyncComplete runs, and
 * another request follows while currentVersion is still below the server version. A failed request
 * is retried once after a few seconds if still behind, unless the code is 100101, and the next
 * successful reply restores that retry. Without an api set, no request is sent.
 */
package com.caldevio.sdk.smgateway.roomusers;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.smgateway.api.BaseGatewayApi;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncData;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncPacket;
import com.caldevio.sdk.smgateway.bean.response.IncrSyncRes;
import com.caldevio.sdk.smgateway.callback.GatewayCallback;
import com.caldevio.sdk.smgateway.exception.IncrSyncException;
import com.caldevio.sdk.util.CollectionUtils;
import com.caldevio.sdk.util.RandomUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class IncrSyncer {
    /**
     * Retries left after a failure; 1 allows a single retry, and each successful reply sets it
     * back to 1.
     */
    private int retryCount = 1;

    /**
     * Version of the last packet consumed; it starts at 0, is sent with each request and only
     * grows, since only packets with a higher version are applied.
     */
    private long currentVersion;

    /**
     * Highest version announced by the server, -1 until a sync command arrives; requests chain
     * while currentVersion is below it.
     */
    private long serverVersion = -1;

    private AtomicBoolean syncing = new AtomicBoolean(false);

    protected BaseGatewayApi api;
    protected long sourceId;

    IncrSyncer(long sourceId) {
        this.sourceId = sourceId;
    }

    private void requestSync() {
        FileLogger.info("SMGateway", "requestSync");
        if (api == null) {
            return;
        }
        // Set before the call so that a sync command arriving meanwhile only records the server
        // version.
        syncing.set(true);
        api.incrSyncRequest(getSourceName(), getSyncType(), sourceId,
                currentVersion, new GatewayCallback<IncrSyncRes>(10000L) {
                    @Override
                    public void onSuccess(IncrSyncRes incrSyncRes) {
                        retryCount = 1;
                        try {
                            syncServerData(incrSyncRes);
                        } catch (IncrSyncException e) {
                            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()){
                                e.printStackTrace();
                            }
                            FileLogger.info("SMGateway", "incrSyncRequest error: " + e.getMessage());
                        } catch (Exception e) {
                            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()){
                                e.printStackTrace();
                            }
                            FileLogger.info("SMGateway", "incrSyncRequest error: " + e.getMessage());
                        } finally {
                            // Runs whether the reply was applied, rejected as a version error or
                            // threw.
                            syncing.set(false);
                        }
                    }

                    private void requestAgain() {
                        // A retry is skipped if another sync has already caught up with the server
                        // version.
                        if (currentVersion < serverVersion) {
                            requestSync();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        syncing.set(false);
                        FileLogger.info("SMGateway", "incrSyncRequest fail code:" + code);
                        // 错误码 100101 时不重试
                        if (100101 != code && retryCount > 0) {
                            retryCount--;
                            io.reactivex.schedulers.Schedulers.io().scheduleDirect(this::requestAgain, RandomUtils.randomInt(3, 5), TimeUnit.SECONDS);
                        }
                    }
                });
    }

    private void syncServerData(IncrSyncRes res) throws IncrSyncException {
        FileLogger.info("SMGateway", "start syncServerData - version: " + res.reqDataAfterVersion);
        // A missing packet list throws, and the catch in onSuccess logs it; an empty list means
        // nothing newer exists and returns without calling onSyncComplete.
        if (!hasPacketList(res)) {
            throw new IncrSyncException("version error");
        }
        List<IncrSyncPacket> packetList = res.packetList;
        if (CollectionUtils.isEmpty(packetList)) {
            FileLogger.info("SMGateway", "the version is newest");
            return;
        }
        for (IncrSyncPacket packet : packetList) {
            if (!isNewerPacket(packet)) {
                continue;
            }
            // currentVersion advances before parsing, so a packet with empty data, a type that
            // parses to null, or bytes that fail protobuf parsing still counts as consumed and is
            // not requested again. Example: from 10, packets 9, 11 and 12 give 9 skipped and
            // logged, 11 and 12 applied, ending at 12.
            currentVersion = packet.version;
            if (packet.data != null && packet.data.length > 0) {
                try {
                    IncrSyncData data = parseSyncData(packet.type, packet.data);
                    if (data != null) {
                        dispatchSyncData(packet.type, data);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (CaldeVioSdk.INSTANCE.getConfig().isDebug()){
                        e.printStackTrace();
                    }
                    FileLogger.info("SMGateway", "syncServerData error: " + e.getMessage());
                }
            }
        }
        FileLogger.info("SMGateway", "incrsync handle packet list finish - version: " + res.reqDataAfterVersion);
        syncing.set(false);
        onSyncComplete();
        // Example: ending at 12 with a server version of 15 sends another request from 12 at once.
        if (currentVersion < serverVersion) {
            requestSync();
        }
    }

    /**
     * Without an api, requestSync returns at once, so a detached syncer stops sending requests,
     * scheduled retries included.
     */
    public void detachApi() {
        api = null;
    }

    protected long getCurrentVersion () {
        return currentVersion;
    }

    public long getSourceId() {
        return sourceId;
    }

    protected abstract IncrSyncData parseSyncData(String type, byte[] data)
            throws InvalidProtocolBufferException;

    protected abstract void dispatchSyncData(String type, IncrSyncData data);

    protected abstract String getSourceName();

    abstract int getSyncType();

    protected abstract void onSyncComplete();

    /**
     * Package-visible hook; a null list makes syncServerData throw a version error.
     */
    boolean hasPacketList(IncrSyncRes res) {
        return res.packetList != null;
    }

    /**
     * Only strictly higher versions count; equal or older ones are logged and skipped.
     */
    protected boolean isNewerPacket(IncrSyncPacket packet) {
        boolean newer = packet.version > currentVersion;
        if (!newer) {
            FileLogger.info("SMGateway", "syncServerData packet version error: curVersion=%d " +
                    "packetVersion=%d", currentVersion, packet.version);
        }
        return newer;
    }

    public void onServerSyncCommand(long serverVersion) {
        FileLogger.info("SMGateway", "onServerSyncCommand:" + serverVersion);
        // A lower version than the one already known drops the in-flight flag and resyncs with the
        // stored, higher version. Example: stored 50, command 40 → resync calls
        // onServerSyncCommand(50), which takes the else branch, keeps 50 and requests from
        // currentVersion at once.
        if (serverVersion < this.serverVersion) {
            syncing.set(false);
            resync();
        } else {
            setServerMaxVersion(serverVersion);
            // While a request is in flight the new version is only recorded; the request chained
            // after that reply picks it up.
            if (!syncing.get()) {
                requestSync();
            } else {
                FileLogger.info("SMGateway", "IncrSync is syncing");
            }
        }
    }

    public void setApi(BaseGatewayApi api) {
        this.api = api;
    }

    protected void setServerMaxVersion(long version) {
        FileLogger.info("SMGateway", "setServerMAxVersion: " + version);
        this.serverVersion = version;
    }

    /**
     * Reissues the last known server version as a command, which requests from currentVersion
     * unless a request is in flight.
     */
    public void resync() {
        onServerSyncCommand(serverVersion);
    }
}
