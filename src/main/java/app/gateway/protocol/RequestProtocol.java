/*
 * Request message. parseFields reads uid (8 bytes), then methodId, sequence and length (4 bytes
 * each), then length body bytes and a trailing 4-byte checkSum into the fields. encode writes the
 * same order back but uses checkSum exactly as stored. computeChecksum rebuilds every field except
 * the checksum and runs Adler-32 over them. Callers can compare its result with checkSum after
 * parsing, or assign it to checkSum before encoding.
 */
package app.gateway.protocol;

import com.lorrenia.gateway.util.Adler32Checksums;
import com.lorrenia.gateway.util.ByteArrayCopy;
import com.lorrenia.gateway.util.ByteConverter;

public class RequestProtocol extends GatewayProtocol {
    /**
     * Extra 4-byte field placed right after methodId; the base class has no slot for it.
     */
    public int sequence;

    @Override
    public GatewayProtocol decode(byte[] body) {
        parseFields(body);
        return this;
    }

    /**
     * The header before the body is 20 bytes. With a 4-byte body, the checksum occupies offsets 24
     * to 27.
     */
    public RequestProtocol parseFields(byte[] body) {
        int offset = 0;
        // uid
        byte[] bytesUid = new byte[8];
        ByteArrayCopy.copyFromOffset(body, offset, bytesUid);
        offset += bytesUid.length;
        uid = ByteConverter.toLong(bytesUid);
        //methodId
        byte[] bytesMethodId = new byte[4];
        ByteArrayCopy.copyFromOffset(body, offset, bytesMethodId);
        offset += bytesMethodId.length;
        methodId = ByteConverter.toInt(bytesMethodId);
        //sequence
        byte[] bytesSequence = new byte[4];
        ByteArrayCopy.copyFromOffset(body, offset, bytesSequence);
        offset += bytesSequence.length;
        sequence = ByteConverter.toInt(bytesSequence);
        //Length
        byte[] bytesLength = new byte[4];
        ByteArrayCopy.copyFromOffset(body, offset, bytesLength);
        offset += bytesLength.length;
        length = ByteConverter.toInt(bytesLength);
        //MessageBody
        if (length < 0 || length > body.length - offset) {
            throw new IllegalArgumentException("invalid message length: " + length);
        }
        byte[] bytesMessageBody = new byte[length];
        ByteArrayCopy.copyFromOffset(body, offset, bytesMessageBody);
        offset += bytesMessageBody.length;
        messageBody = bytesMessageBody;
        //checkSum

        byte[] bytesCheckSum = new byte[4];
        ByteArrayCopy.copyFromOffset(body, offset, bytesCheckSum);
        checkSum = ByteConverter.toInt(bytesCheckSum);
        return this;

    }

    /**
     * Produces the same byte sequence encode emits minus its trailing checksum, so the result
     * equals the base computeChecksum(byte[]) applied to an encoded frame. It writes length as
     * stored, so length must already equal messageBody.length for the bytes to match the wire.
     */
    public int computeChecksum() {
        byte[] bytesUid = ByteConverter.longToBytes(uid);
        byte[] bytesMethodId = ByteConverter.intToBytes(methodId);
        byte[] bytesSequence = ByteConverter.intToBytes(sequence);
        byte[] bytesLength = ByteConverter.intToBytes(length);

        byte[] ret = new byte[bytesUid.length + bytesMethodId.length
                + bytesSequence.length + bytesLength.length + messageBody.length];
        int offset = 0;
        ByteArrayCopy.copyToOffset(bytesUid, ret, offset);
        offset += bytesUid.length;
        ByteArrayCopy.copyToOffset(bytesMethodId, ret, offset);
        offset += bytesMethodId.length;
        ByteArrayCopy.copyToOffset(bytesSequence, ret, offset);
        offset += bytesSequence.length;
        ByteArrayCopy.copyToOffset(bytesLength, ret, offset);
        offset += bytesLength.length;
        ByteArrayCopy.copyToOffset(messageBody, ret, offset);
        return (int) Adler32Checksums.computeAdler32(ret);
    }

    /**
     * checkSum is written as stored and not recomputed, so set it first, for example from
     * computeChecksum(). messageBody must be non-null.
     */
    public byte[] encode() {

        byte[] bytesUid = ByteConverter.longToBytes(uid);
        byte[] bytesMethodId = ByteConverter.intToBytes(methodId);
        byte[] bytesSequence = ByteConverter.intToBytes(sequence);
        byte[] bytesLength = ByteConverter.intToBytes(length);
        byte[] bytesCheckSum = ByteConverter.intToBytes(checkSum);

        byte[] ret = new byte[bytesUid.length + bytesMethodId.length
                + bytesSequence.length + bytesLength.length + messageBody.length + bytesCheckSum.length];
        int offset = 0;
        ByteArrayCopy.copyToOffset(bytesUid, ret, offset);
        offset += bytesUid.length;
        ByteArrayCopy.copyToOffset(bytesMethodId, ret, offset);
        offset += bytesMethodId.length;
        ByteArrayCopy.copyToOffset(bytesSequence, ret, offset);
        offset += bytesSequence.length;
        ByteArrayCopy.copyToOffset(bytesLength, ret, offset);
        offset += bytesLength.length;
        ByteArrayCopy.copyToOffset(messageBody, ret, offset);
        offset += messageBody.length;
        ByteArrayCopy.copyToOffset(bytesCheckSum, ret, offset);
        return ret;
    }

    @Override
    public String toString() {
        return super.toString() +
                "SMGatewayRequestProtocol{" +
                "sequence=" + sequence +
                '}';
    }
}
