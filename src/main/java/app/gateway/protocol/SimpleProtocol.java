/*
 * Minimal message with no sequence field. It holds uid (8 bytes), methodId and length (4 each),
 * the body, and a 4-byte checkSum, parsed into the inherited fields and returned as this.
 */
package app.gateway.protocol;

import com.lorrenia.gateway.util.ByteArrayCopy;
import com.lorrenia.gateway.util.ByteConverter;

public class SimpleProtocol extends GatewayProtocol {

    @Override
    public GatewayProtocol decode(byte[] body) {
        parseFields(body);
        return this;
    }

    public SimpleProtocol parseFields(byte[] body) {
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
}
