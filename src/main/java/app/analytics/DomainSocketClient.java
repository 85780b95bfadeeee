package app.analytics;

import com.dalretec.modellib.net.ApiConfig;
import com.pingan.baselibs.utils.NetworkUtil;

/**
 * Waits for the back end's domain to take connections again. connect() opens a socket to
 * "www." + {@link ApiConfig#url} on a worker thread, retrying every {@link #RETRY_MS} ms, and tells
 * the listener once one opens. A connect() while one is already waiting only replaces the listener.
 */
public class DomainSocketClient {

    public static final long RETRY_MS = 3000;

    public interface ConnectListener {
        void onConnected();
    }

    private static final DomainSocketClient INSTANCE = new DomainSocketClient();

    private ConnectListener listener;
    private Thread worker;

    public static DomainSocketClient getInstance() {
        return INSTANCE;
    }

    public synchronized void connect(ConnectListener connectListener) {
        listener = connectListener;
        if (worker != null) {
            return;
        }
        worker = new Thread("DomainSocketClient") {
            @Override
            public void run() {
                while (!NetworkUtil.isReachable("www." + ApiConfig.url)) {
                    try {
                        Thread.sleep(RETRY_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                ConnectListener done;
                synchronized (DomainSocketClient.this) {
                    done = listener;
                    listener = null;
                    worker = null;
                }
                if (done != null) {
                    done.onConnected();
                }
            }
        };
        worker.start();
    }
}
