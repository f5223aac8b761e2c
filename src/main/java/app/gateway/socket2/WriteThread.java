/*
 * Writes queued Handshake packets to the socket sink on a dedicated thread. Each packet goes out
 * as its magic, version and size ints followed by the payload, then a flush. enqueue() accepts
 * packets only between start() and close(). close() empties the queue, closes the sink and
 * interrupts the blocked take(), which ends run() without an error report.
 */
package app.gateway.socket2;

import androidx.annotation.Nullable;

import java.util.concurrent.LinkedBlockingQueue;

import app.gateway.protocol.Handshake;
import okio.BufferedSink;

public class WriteThread extends Thread{

    private LinkedBlockingQueue<Handshake> queue = new LinkedBlockingQueue<>();

    @Nullable
    private SocketClient.Listener listener;
    private BufferedSink output;
    private boolean running = false;

    WriteThread(BufferedSink output, @Nullable SocketClient.Listener listener){
        super("SMGatewaySocketWriteThread");
        this.output = output;
        this.listener = listener;
    }
    /**
     * Recreates the queue if the field is null, so callers always get a usable queue.
     */
    private LinkedBlockingQueue<Handshake> getQueue(){
        if(queue == null){
            queue = new LinkedBlockingQueue<>();
        }
        return queue;
    }

    public void close() throws Exception {
        running = false;
        getQueue().clear();
        output.close();
        interrupt();
    }

    public void enqueue(Handshake packet){
        // Packets given before start() or after close() are discarded.
        if(!running){
            return;
        }
        synchronized (getQueue()) {
            try {
                getQueue().put(packet);
            } catch (InterruptedException e) {
            }
        }
    }
    @Override
    public void run() {
        super.run();
        try {
            while (running) {
                if(interrupted()){
                    break;
                }
                // Blocks until a packet arrives; an interrupt from close() throws
                // InterruptedException, which leaves the loop through the catch.
                Handshake packet = getQueue().take();
                if(packet==null){
                    break;
                }
                output.writeInt(packet.magic);
                output.writeInt(packet.version);
                output.writeInt(packet.size);
                output.write(packet.payload);
                // Flushes after every packet so each frame is sent at once instead of waiting in
                // the okio buffer.
                output.flush();
            }
        }catch (Exception e){
            // The running check suppresses the error that close() itself causes by closing the
            // sink or interrupting.
            if(running && listener != null) {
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
