/*
 * Manages a single TCP connection to a fixed host and port. connect() starts a ConnectThread that
 * opens the socket, wraps it in Okio buffers and gives them to a ReadThread and a WriteThread,
 * then calls onConnected. A main-looper Handler runs a timeout check ten seconds after each
 * attempt; if the client is still not connected, it disconnects and reports onError(-1, null).
 * disconnect() clears the connected flag and the listener at once and closes the worker threads on
 * a separate thread, while send() only queues packets while connected.
 */
package app.gateway.socket2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.gateway.Gateway;
import app.gateway.protocol.Handshake;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class SocketClient {

    /**
     * In milliseconds; used both as the delay of the posted check and as the elapsed threshold it
     * compares against.
     */
    private static final int CONNECT_TIME_OUT = 10 * 1000;
    private final String host;
    private final int port;
    private boolean connected = false;
    /**
     * Stays 0 until a ConnectThread runs, and checkTimeout ignores a zero value, so a check with
     * no attempt started does nothing.
     */
    private long lastConnectTime;

    private Handler handler;
    private Runnable timeoutTask;
    @Nullable
    private Listener listener;
    private ReadThread readThread;
    private WriteThread writeThread;
    private ConnectThread connectThread;

    public SocketClient( String host, int port, @Nullable Listener listener ){
        this.host = host;
        this.port = port;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                checkTimeout();
            }
        };
    }

    private void checkTimeout(){
        if(!connected){
            // Example: an attempt starting at t=1000 and checked at t=11001 has 10001 ms elapsed,
            // which is over 10000, so it times out.
            if(lastConnectTime != 0 && System.currentTimeMillis() - lastConnectTime > CONNECT_TIME_OUT){
                Gateway.log("connect time out");
                // disconnect() clears the listener, so keep it for the error callback
                Listener timeoutListener = listener;
                disconnect();
                if(timeoutListener!=null){
                    timeoutListener.onError(-1, null);
                }
            }
        }
    }

    /**
     * Interrupting the previous ConnectThread closes its socket, so a pending attempt is aborted
     * before the new one starts.
     */
    public void connect() {
        if(connectThread != null){
            connectThread.interrupt();
        }
        try {
            connectThread = new ConnectThread();
            connectThread.start();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            Gateway.log("connect create thread:"+e.getMessage());
            if(listener!=null){
                listener.onError(-1, e);
            }
        }
    }

    public void disconnect(){
        // Cleared first so that send() drops packets immediately, before the streams are closed.
        connected = false;

        if(handler!=null){
            handler.removeCallbacks(timeoutTask);
        }

        try {
            // Closing the streams happens off the calling thread, which may be the main thread
            // when the timeout fires.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        if(readThread != null) {
                            readThread.close();
                        }
                        if(writeThread != null) {
                            writeThread.close();
                        }
                        if(connectThread != null) {
                            connectThread.interrupt();
                        }
                    }catch (IOException e) {
                        e.printStackTrace();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            Gateway.log("disconnect create thread:"+e.getMessage());
        }
        // connect() never sets the listener again, so attempts after a disconnect run without
        // callbacks.
        listener = null;
    }

    /**
     * Packets sent before the connection is up or after disconnect are dropped without notice.
     */
    public void send(Handshake packet){
        if(!connected){
            return;
        }
        if(writeThread!=null) {
            writeThread.enqueue(packet);
        }
    }

    private class ConnectThread extends Thread{
        // closed on interrupt, so that disconnect and the timeout abort a connect still in progress
        private final Socket socket = new Socket();

        @Override
        public void interrupt() {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            super.interrupt();
        }

        @Override
        public void run() {
            super.run();
            try{
                lastConnectTime = System.currentTimeMillis();
                // Removing first leaves at most one pending timeout check per client.
                handler.removeCallbacks(timeoutTask);
                handler.postDelayed(timeoutTask, CONNECT_TIME_OUT);
                // Blocks with no timeout of its own; only the posted check or an interrupt closing
                // the socket ends a hanging attempt.
                socket.connect(new InetSocketAddress(host, port));

                BufferedSink output = Okio.buffer(Okio.sink(socket));
                BufferedSource input = Okio.buffer(Okio.source(socket));
                // Set before the workers start, so send() accepts packets once writeThread is
                // assigned.
                connected = true;
                readThread = new ReadThread(input, listener);
                readThread.start();
                writeThread = new WriteThread(output, listener);
                writeThread.start();
                if(listener != null){
                    listener.onConnected();
                }
            }catch (Exception e){
                Gateway.log("connectService:"+e.getMessage());
                if(listener != null){
                    listener.onError(-1, null);
                }
            }catch (OutOfMemoryError e){
                Gateway.log("connectService:"+e.getMessage());
                if(listener != null){
                    listener.onError(-1, null);
                }
            }
        }

    }

    /**
     * onConnected and connection errors come from the connect thread; timeout errors come from the
     * main thread.
     */
    public interface Listener{
        void onConnected();
        void onPacket(Handshake packet);
        void onError(int code, Throwable error);
    }
}
