// Stand-in for BeeCloud's (cn.beecloud, not served) result marker type.
package cn.beecloud.async;

public interface BCResult {
}
