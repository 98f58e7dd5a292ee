package top.welrovik.app;

import top.welrovik.app.core.OpenVPNService;

// Outlined API calls on OpenVPNService
public final class OneConnectDialog$$ExternalSyntheticApiModelOutline0 {
    public static Object m(OpenVPNService service, Class c) {
        return service.getSystemService(c);
    }

    /**
     * True when the system blocks all traffic that does not pass through this VPN.
     */
    public static boolean m(OpenVPNService service) {
        return service.isLockdownEnabled();
    }
}
