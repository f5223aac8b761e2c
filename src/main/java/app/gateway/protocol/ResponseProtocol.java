/*
 * Response message decoder. Its layout matches a request but adds a 4-byte retCode between
 * sequence and length, giving a 24-byte header before the body and a 4-byte checkSum after it.
 * decode delegates to parseFields, which fills the inherited fields plus sequence and retCode and
 * returns this.
 */
package app.gateway.protocol;

import com.lorrenia.gateway.util.ByteArrayCopy;
import com.lorrenia.gateway.util.ByteConverter;

public class ResponseProtocol extends GatewayProtocol {
    public int sequence;
    /**
     * Read from the four bytes at offset 16, directly after sequence.
     */
    public int retCode;

    @Override
    public GatewayProtocol decode(byte[] body) {
        parseFields(body);
        return this;
    }

    public ResponseProtocol parseFields(byte[] body) {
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
        //retCode
        byte[] bytesRetCode = new byte[4];
        ByteArrayCopy.copyFromOffset(body, offset, bytesRetCode);
        offset += bytesRetCode.length;
        retCode = ByteConverter.toInt(bytesRetCode);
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

    @Override
    public String toString() {
        return super.toString() +
                "SMGatewayResponseProtocol{" +
                "sequence=" + sequence +
                ", retCode=" + retCode +
                '}';
    }
}
