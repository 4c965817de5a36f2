/*
 * Receives WeChat SDK callbacks for login and share results. onCreate and onNewIntent pass the
 * launching intent to the IWXAPI, which calls back onResp. Login (SendAuth) responses are posted
 * to the injected EventBus for other code to handle. Share results show a toast. The activity then
 * finishes. mBus stays null until initializeInjector has run inject.
 */
package io.talvilia.client.funwork.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import bootstrap.chilunyc.com.base.di.HasComponent;
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity;
import bootstrap.chilunyc.com.chilunbootstrap.utils.WeiXinConfig;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.talvilia.client.xingku.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 微信接口处理
 */
public class WXEntryActivity extends BaseBootstrapActivity implements HasComponent<WXEntryComponent>,IWXAPIEventHandler {

    private IWXAPI api;

    @Inject
    EventBus mBus;

    @Nullable
    @Override
    protected EventBus getBus() {
        return mBus;
    }

    WXEntryComponent mComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        initService();
    }

    @Override
    protected void initializeInjector() {
        // getApplicationComponent() must be non-null or build throws; inject then sets mBus
        // through the generated members injector.
        mComponent = DaggerWXEntryComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build();
        mComponent.inject(this);
    }


    private void initService() {
        // The guard keeps one IWXAPI per activity instance, so the creation intent is handled only
        // on this first call.
        if (api == null) {

            //通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(this, WeiXinConfig.Companion.getAPP_ID(), false);

            api.handleIntent(getIntent(), this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onNewIntent(Intent i) {
        super.onNewIntent(i);
        // setIntent keeps getIntent() current for later callers; api already exists here because
        // onCreate runs before any new intent is delivered.
        setIntent(i);
        api.handleIntent(i, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.d("wxentry on resp  " + resp);
        if (resp instanceof SendAuth.Resp) {
            //直接将消息分发出去由具体的业务进行判断处理
            mBus.post(resp);
        } else if (resp instanceof SendMessageToWX.Resp) {
            // Any errCode other than ERR_OK shows the failure toast.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        // Runs after every response type, including ones matched by neither branch; the
        // isFinishing check avoids a repeated finish call.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public WXEntryComponent getComponent() {
        return mComponent;
    }
}
