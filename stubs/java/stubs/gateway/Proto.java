// Part of the room gateway stand-in: writes protobuf messages field by field, for the replies and
// pushes whose message classes have no public setters.
package stubs.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Builds one message by appending each tagged field to a single CodedOutputStream. A zero number,
 * false, or a null or empty string is left out, as proto3 does for default values, while an empty
 * byte array is still written. build flushes the stream before returning the bytes.
 */
final class Proto {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    static Proto msg() {
        return new Proto();
    }

    Proto u64(int field, long value) {
        try {
            if (value != 0) out.writeUInt64(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    Proto i32(int field, int value) {
        try {
            if (value != 0) out.writeInt32(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    Proto bool(int field, boolean value) {
        try {
            if (value) out.writeBool(field, true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    Proto str(int field, String value) {
        try {
            if (value != null && !value.isEmpty()) out.writeString(field, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    Proto bytes(int field, byte[] value) {
        try {
            if (value != null) out.writeBytes(field, ByteString.copyFrom(value));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    Proto msg(int field, Proto value) {
        return bytes(field, value.build());
    }

    byte[] build() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The Smcgi BaseResponse {ret, detailCode}. */
    static Proto base(int detailCode) {
        return msg().i32(1, detailCode == 0 ? 0 : 2).i32(2, detailCode);
    }
}
