/*
 * Turns a Handshake read from the server into a Packet, or returns null. The handshake version
 * picks the parser: 2 is a server response carrying a result code and sequence number, and 3 is a
 * plain command. The decoded checksum must match one recomputed over the payload. The version is
 * kept in reserved1, which SocketManager.onReceive uses to route 2 to response handling and
 * anything else to push handling.
 */
package app.gateway.codec;

import app.gateway.Gateway;
import app.gateway.protocol.GatewayProtocol;
import app.gateway.protocol.Handshake;
import app.gateway.protocol.Packet;
import app.gateway.protocol.ResponseProtocol;
import app.gateway.protocol.SimpleProtocol;

/**
 * 包解码器
 */
public class PacketDecoder {
    /**
     *  从服务器接收到的数据转为Packet对象
     */
    public Packet decode(Handshake handshake) {
        GatewayProtocol protocol = null;
        Packet packet = Packet.empty();
        // 1.判断协议类型
        packet.reserved1 = handshake.version;
        // reserved1 holds the protocol version for the rest of the pipeline. For version 2,
        // reserved3 gets the result code and reserved4 gets the sequence that the matching request
        // was sent with.
        if (packet.reserved1 == 2) {
            // 2.服务器回执协议
            Gateway.log("Converter receive response");
            ResponseProtocol responseProtocol = new ResponseProtocol();
            responseProtocol.decode(handshake.payload);
            packet.reserved3 = responseProtocol.retCode;
            packet.reserved4 = responseProtocol.sequence;
            protocol = responseProtocol;
        } else if (packet.reserved1 == 3) {
            // 3.基础协议
            Gateway.log("Converter receive command");
            SimpleProtocol simpleProtocol = new SimpleProtocol();
            simpleProtocol.decode(handshake.payload);
            protocol = simpleProtocol;
        } else {
            Gateway.log("Protocol Type is not support");
            // Any other version yields null, and SocketManager.onReceive ignores null packets.
            return null;
        }

        // 4.校验checksum是否一致
        int calCheckSum = protocol.computeChecksum(handshake.payload);
        // A mismatch drops the whole packet by returning null, even though reserved fields were
        // already filled in above.
        if (calCheckSum != protocol.checkSum) {
            Gateway.log("Converter read checksum error -- calCheckSum: " + calCheckSum + " != srcCheckSum: " + protocol.checkSum);
            return null;
        }
        // 5.组装Packet
        packet.decode(protocol.messageBody);
        packet.reserved2 = protocol.methodId;
        return packet;
    }
}
