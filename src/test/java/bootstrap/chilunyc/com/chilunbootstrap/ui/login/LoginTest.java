/*
 * Tests the login screen: phone checks before a code is sent, the send-code countdown and a server
 * failure. It also covers wrong and right codes, a new phone landing on the profile to complete,
 * the voice code dialog, the mIvWechat button and browsing as a guest. The helpers type into
 * fields, click and drain the main looper, and read then dismiss the latest MaterialDialog. settle
 * lets background requests return when no screen change can be awaited. The server keeps the last
 * code issued per phone, which lastCode reads back.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.app.App;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    private LoginActivity login;

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        // Runs the main looper's queued work so dialogs and toasts posted by the click are in
        // place before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String dialogText() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String text = dialog.getContentView().getText().toString();
        // Dismissed so it does not stay open over the next step.
        dialog.dismiss();
        return text;
    }

    /** Lets the app's requests come back when nothing on screen is expected to change. */
    private void settle() {
        // Twenty rounds of 50 ms looper time plus a 25 ms real sleep give about 1 s of virtual
        // time and 0.5 s of real time. That lets requests on other threads answer and their
        // callbacks run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private void requestCode(String phone) {
        type(R.id.mEtPhoneNumber, phone);
        click(R.id.mCountDownTextView);
        // The code request is asynchronous, so the test waits for the sent toast rather than
        // checking right after the click.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void phoneIsCheckedBeforeACodeIsSent() {
        login = start(LoginActivity.class);
        TextView countDown = (TextView) login.findViewById(R.id.mCountDownTextView);
        assertEquals("获取验证码", countDown.getText().toString());

        click(R.id.mCountDownTextView);
        assertEquals("请输入手机号", dialogText());
        // Ten digits is too short. The next number has eleven digits but is still refused for its
        // leading digits, so both length and prefix are checked.
        type(R.id.mEtPhoneNumber, "1380000000");
        click(R.id.mCountDownTextView);
        assertEquals("手机号格式不正确", dialogText());
        type(R.id.mEtPhoneNumber, "23800000000");
        click(R.id.mCountDownTextView);
        assertEquals("手机号格式不正确", dialogText());
        // No code was issued for the refused number, so validation stops the request before it
        // reaches the server.
        assertNull(server.lastCode("23800000000"));

        requestCode(SEEDED_PHONE);
        assertNotNull(server.lastCode(SEEDED_PHONE));
        // the 60 s countdown runs and blocks another request meanwhile
        assertFalse(countDown.isEnabled());
        // The countdown has already ticked below 60, so it shows two digits from 50 to 59.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches("5\\d"));
    }

    @Test
    public void codeRequestFailsWhenTheServerIsGone() {
        login = start(LoginActivity.class);
        // With the server stopped the request fails, and the button stays enabled, so the
        // countdown never started and the user can retry.
        server.stop();
        type(R.id.mEtPhoneNumber, SEEDED_PHONE);
        click(R.id.mCountDownTextView);
        waitUntil(() -> "验证码发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.mCountDownTextView).isEnabled());
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightCodeLogsInToHome() {
        login = start(LoginActivity.class);
        requestCode(SEEDED_PHONE);
        String code = server.lastCode(SEEDED_PHONE);

        type(R.id.mEtCode, "");
        click(R.id.mBtnLogin);
        // An empty code breaks the six-digit rule, while a five-digit code is refused with the
        // wrong-code message.
        assertEquals("请输入6位验证码", dialogText());
        type(R.id.mEtCode, "12345");
        click(R.id.mBtnLogin);
        assertEquals("验证码错误，登录失败", dialogText());

        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network, login stops at the offline toast; the saved network info is
        // restored afterwards.
        shadowOf(net).setActiveNetworkInfo(null);
        type(R.id.mEtCode, code);
        click(R.id.mBtnLogin);
        assertEquals("网络连接已断开", ShadowToast.getTextOfLatestToast());
        shadowOf(net).setActiveNetworkInfo(online);

        // Changing only the first digit gives a six-digit code sure to differ from the issued one:
        // a leading 9 becomes 0, anything else becomes 9, so 482913 becomes 982913.
        type(R.id.mEtCode, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        click(R.id.mBtnLogin);
        // The server's 422 answer arrives on another thread and no screen change marks it, so
        // settle waits instead.
        settle();
        assertEquals("HTTP 422", ShadowToast.getTextOfLatestToast().trim());
        assertFalse(App.ins().isLogin());
        // No screen was started and login stays open, so a refused code leaves the user signed
        // out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        type(R.id.mEtCode, code);
        click(R.id.mBtnLogin);
        follow(HomeActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(App.ins().isLogin());
        assertEquals("林晓", App.ins().getUserSelf().getName());
        // A successful login also stores a bearer token and the user's Yunxin account.
        assertTrue(App.ins().tokenStr().startsWith("Bearer "));
        assertEquals("u10001", App.ins().getYunxin().getAccount());
    }

    @Test
    public void aNewPhoneLogsInToTheProfileToComplete() {
        login = start(LoginActivity.class);
        requestCode("13912345678");
        type(R.id.mEtCode, server.lastCode("13912345678"));
        click(R.id.mBtnLogin);
        SelfInfoActivity selfInfo = follow(SelfInfoActivity.class);
        // A phone with no profile lands on SelfInfoActivity in intercept mode, with the user's
        // getShouldIntercept flag set.
        assertEquals(Integer.valueOf(SelfInfoActivity.Companion.getTYPE_INTERCEPT()), selfInfo.getShowType());
        assertTrue(App.ins().getUserSelf().getShouldIntercept());
    }

    @Test
    public void voiceCodeWeChatAndBrowsingWithoutLogin() {
        login = start(LoginActivity.class);
        type(R.id.mEtPhoneNumber, SEEDED_PHONE);
        click(R.id.mTvVoiceCode);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("将通过电话给您验证码，请稍候接听", confirm.getContentView().getText().toString());
        // Confirming the dialog requests the voice code, which the server records just like a text
        // code.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.lastCode(SEEDED_PHONE));

        // no WeChat app on this device
        click(R.id.mIvWechat);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // The browse-without-login button reaches Home with no user signed in.
        click(R.id.mTvGuangguang);
        follow(HomeActivity.class);
        assertFalse(App.ins().isLogin());
    }
}
