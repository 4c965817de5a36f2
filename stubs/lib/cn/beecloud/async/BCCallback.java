// Stand-in for BeeCloud's (cn.beecloud, not served) request callback.
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
