/*
 * Handshake record; create() sets only magic and leaves version, size and payload at their
 * defaults.
 */
package app.gateway.protocol;

public class Handshake {
    public int magic;
    public int version;
    public int size;
    public byte[] payload;

    public static Handshake create() {
        Handshake handshake = new Handshake();
        handshake.magic = 1470577171;
        return handshake;
    }
}
