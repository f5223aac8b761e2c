/*
 * Reads framed packets from the socket's input stream on a dedicated thread, builds a Handshake
 * for each and hands it to the listener. Each frame is a marker int, a version word, a payload
 * length and that many payload bytes, gzip-inflated when a flag in the version word says so.
 * start() must be used so the loop sees running as true; close() stops it by closing the stream
 * under the blocked read. Any exception ends the thread and is reported once as onError(-1, e),
 * unless the listener has already been cleared.
 */
package app.gateway.socket2;

import androidx.annotation.Nullable;

import com.lorrenia.gateway.util.GzipDecompressor;

import java.io.IOException;

import app.gateway.Gateway;
import app.gateway.protocol.Handshake;
import okio.BufferedSource;

public class ReadThread extends Thread{

    @Nullable
    private SocketClient.Listener listener;
    private BufferedSource input;
    private boolean running = false;

    public ReadThread(BufferedSource input, @Nullable SocketClient.Listener listener){
        super("SMSocketReadThread");
        this.input = input;
        this.listener = listener;
    }


    /**
     * The listener is cleared before the input is closed, so the exception that the blocked read
     * then throws is swallowed instead of reported.
     */
    public void close() throws Exception{
        running = false;
        listener = null;
        input.close();
        interrupt();
    }

    @Override
    public void run() {
        super.run();
        try {
            int magicNumber = 0;
            while (running) {
                if(interrupted()){
                    break;
                }
                // Blocks until four bytes arrive; end of stream or a closed source throws, which
                // ends the loop through the catch below.
                magicNumber = input.readInt();
                // every packet starts with this marker
                if (1470577171 != magicNumber) {
                    Gateway.log("receivePacket magicNumber is error: "+magicNumber);
                    // The wrong word is dropped and the next four bytes are tried as a marker, so
                    // the stream is scanned in 4-byte steps.
                    continue;
                }
                Gateway.log("--------- read packet start ---------");
                Handshake packet = Handshake.create();
                int version = input.readInt();
                // Only the low 16 bits are the version, and bits 16-23 are read below as the
                // compression flag; for example, 0x00010002 gives version 2 with compression on.
                packet.version = version & 0xFFFF;
                int payloadSize = input.readInt();
                if (payloadSize < 0) {
                    throw new IOException("invalid payload size: " + payloadSize);
                }
                packet.size = payloadSize;
                // buffers incrementally as bytes arrive instead of preallocating the declared size
                byte[] data = input.readByteArray(payloadSize);
                // bits 16-23 of the version word flag a compressed payload
                int compressed = (version >> 16) & 0xFF;
                // Any flag value other than 1 leaves the payload as raw bytes.
                if(compressed !=1){
                    packet.payload = data;
                }else{
                    packet.payload = GzipDecompressor.decompress(data);
                    if(packet.payload != null) {
                        int length = packet.payload.length;
                    }
                }
                if (listener != null) {
                    listener.onPacket( packet );
                }
            }
        }catch (Exception e){
            if(listener != null) {
                listener.onError(-1, e);
            }
        }
    }

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }
}
