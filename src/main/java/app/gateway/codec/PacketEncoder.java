/*
 * Builds the wire form of an outgoing Packet: a RequestProtocol carrying the method id, sequence,
 * encoded body, its length and the uid given at construction. It is wrapped in a version-1
 * Handshake.
 */
package app.gateway.codec;

import app.gateway.protocol.Handshake;
import app.gateway.protocol.Packet;
import app.gateway.protocol.RequestProtocol;

/**
 * 包编码器
 *
 */
public class PacketEncoder {
    private long uid;

    public PacketEncoder(long theUid) {
        this.uid = theUid;
    }

    /**
     *  编码发送给服务器的数据
     */
    public Handshake encode(Packet pkt) {
        RequestProtocol requestProtocol = new RequestProtocol();
        requestProtocol.methodId = pkt.reserved2;
        requestProtocol.sequence = pkt.reserved4;
        requestProtocol.messageBody = pkt.encode();
        requestProtocol.length = requestProtocol.messageBody.length;
        requestProtocol.uid = this.uid;
        // The checksum is computed last because it covers the fields set above; setting any of
        // them afterwards would make the checksum stale.
        requestProtocol.checkSum = requestProtocol.computeChecksum();

        Handshake handshake = Handshake.create();
        handshake.version = 1;
        handshake.payload = requestProtocol.encode();
        // size always equals the byte length of the encoded request.
        handshake.size = handshake.payload.length;
        return handshake;
    }
}
