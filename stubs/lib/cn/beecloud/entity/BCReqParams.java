// Stand-in for BeeCloud's (cn.beecloud, not served) request parameters: only the channel types.
package cn.beecloud.entity;

public class BCReqParams {
    public enum BCChannelTypes {
        WX_APP, ALI_APP, UN_APP
    }
}
