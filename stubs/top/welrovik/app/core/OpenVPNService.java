/*
 * Stand-in for the VPN engine's service, which is not part of this build: a plain VpnService that
 * builds no tunnel and reports the connection state it is asked for to the app's listener.
 */
package top.welrovik.app.core;

import android.content.Intent;
import android.net.VpnService;

public class OpenVPNService extends VpnService {
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_USERNAME = "username";
    public static final String EXTRA_PASSWORD = "password";

    public interface StateListener {
        void updateState(String state);
    }

    private static StateListener listener;
    private static String state = "DISCONNECTED";

    /** The listener hears the current state at once and every change after it. */
    public static void setStateListener(StateListener stateListener) {
        listener = stateListener;
        if (listener != null) {
            listener.updateState(state);
        }
    }

    private static void report(String newState) {
        state = newState;
        if (listener != null) {
            listener.updateState(newState);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String config = intent == null ? null : intent.getStringExtra(EXTRA_CONFIG);
        if (config == null || config.isEmpty()) {
            report("NOPROCESS");
            stopSelf();
            return START_NOT_STICKY;
        }
        report("CONNECTING");
        report("CONNECTED");
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        report("DISCONNECTED");
        super.onDestroy();
    }
}
