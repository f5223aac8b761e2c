/*
 * Base for gateway message types: each subclass's decode fills the shared fields from a byte array
 * and returns itself. toString prints those fields for logging.
 */
package app.gateway.protocol;

import com.lorrenia.gateway.util.Adler32Checksums;

import java.util.Arrays;

public abstract class GatewayProtocol {
    public long uid;
    public int methodId;
    public int length;
    public byte[] messageBody;
    public int checkSum;

    public abstract GatewayProtocol decode(byte[] body);

    /**
     * Computes Adler-32 over every byte except the last four, where the subclass layouts store the
     * checksum. For example, a 24-byte frame is summed over bytes 0 to 19.
     */
    public int computeChecksum(byte[] bytes) {
        return (int) Adler32Checksums.computeAdler32Range(bytes, 0, bytes.length - 4);
    }

    @Override
    public String toString() {
        return "SMGatewayProtocol{" +
                "uid=" + uid +
                ", methodId=" + methodId +
                ", length=" + length +
                ", messageBody=" + Arrays.toString(messageBody) +
                ", checkSum=" + checkSum +
                '}';
    }
}
