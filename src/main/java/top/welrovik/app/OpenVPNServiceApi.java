/*
 * Static wrappers that forward to the service's own getSystemService and isLockdownEnabled, so
 * callers reach them by passing the service in.
 */
package top.welrovik.app;

import top.welrovik.app.core.OpenVPNService;

// Static forms of system API calls on OpenVPNService
public final class OpenVPNServiceApi {
    public static Object getSystemService(OpenVPNService service, Class c) {
        return service.getSystemService(c);
    }

    /**
     * True when the system blocks all traffic that does not pass through this VPN.
     */
    public static boolean isLockdownEnabled(OpenVPNService service) {
        return service.isLockdownEnabled();
    }
}
