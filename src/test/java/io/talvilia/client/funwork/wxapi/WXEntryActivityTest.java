/*
 * Imitates WeChat returning a sign-in result and checks that WXEntryActivity puts the response on
 * the app's EventBus and then finishes. A listener is registered on the bus taken from App's
 * application component. A SendAuth.Resp is written into a bundle and sent to this package through
 * the SDK's MMessageActV2, which is what opens the entry activity. The test then follows that
 * activity and reads what the listener collected.
 */
package io.talvilia.client.funwork.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.app.App;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WXEntryActivityTest extends AppTestBase {

    public static class AuthListener {
        final List<BaseResp> replies = new ArrayList<>();

        @Subscribe
        public void onResp(BaseResp resp) {
            replies.add(resp);
        }
    }

    @Test
    public void weChatAuthReplyIsRelayedToTheBus() {
        EventBus bus = App.ins().getApplicationComponent().eventBus();
        AuthListener listener = new AuthListener();
        // The listener is registered before the response is sent, so a post made while the
        // activity starts reaches it.
        bus.register(listener);

        // WeChat answers the sign-in request by opening <app>.wxapi.WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=app";
        args.bundle = bundle;
        MMessageActV2.send(app, args);

        WXEntryActivity entry = follow(WXEntryActivity.class);
        // The count must be exactly one: the activity relays the response a single time.
        assertEquals(1, listener.replies.size());
        assertEquals("wx-code-1", ((SendAuth.Resp) listener.replies.get(0)).code);
        assertTrue(entry.isFinishing());
    }
}
