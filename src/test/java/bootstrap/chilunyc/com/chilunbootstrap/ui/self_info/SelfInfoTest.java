/*
 * Opens SelfInfoActivity for the signed-in user and checks that profile edits reach both the app's
 * cached user and the server. openProfile must run first: it stores the page that text, click,
 * pick and pickTags all act on. click and input idle the main looper so dialogs and their
 * follow-up work have run before the next step. serverUser reads the profile through UserApi with
 * the current token, independently of the screen. Other tests cover the avatar taken by camera,
 * skills chosen through SkillsActivity, and logout.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.app.App;
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivity;
import bootstrap.chilunyc.com.model.user.User;
import bootstrap.chilunyc.com.model.user.UserApi;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;
import java.util.Arrays;

import me.gujun.android.taggroup.TagGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SelfInfoTest extends AppTestBase {

    /**
     * Replaced by every openProfile, so helpers always act on the most recently opened page.
     */
    private SelfInfoActivity page;

    private void openProfile(int showType) {
        page = start(SelfInfoActivity.class, SelfInfoActivityAutoBundle.builder().showType(showType)
                .build(RuntimeEnvironment.getApplication()));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private MaterialDialog click(int id) {
        page.findViewById(id).performClick();
        // The dialog is shown from posted work, so the looper is idled before the latest dialog is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private void input(MaterialDialog dialog, String text) {
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(MaterialDialog dialog, String item) {
        RecyclerView list = dialog.getRecyclerView();
        // The dialog's list is not laid out by itself here. Measuring it 480 wide and at most 800
        // tall, then laying it out, binds the view holders that findViewHolderForAdapterPosition
        // needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // The row is found by the item's position in the dialog's own items, so the text must
        // match an item exactly.
        list.findViewHolderForAdapterPosition(dialog.getItems().indexOf(item)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile as the server now holds it. */
    private User serverUser() {
        // Blocks until the server answers, so the assertions see stored values rather than the
        // screen's.
        return App.ins().getApplicationComponent().retrofit().create(UserApi.class)
                .selfInfo(App.ins().tokenStr()).blockingFirst().getUser();
    }

    @Test
    public void profileEditsReachTheServer() {
        signIn(SEEDED_PHONE);
        openProfile(SelfInfoActivity.Companion.getTYPE_SELF());
        waitUntil(() -> "林晓".equals(text(R.id.mTvName)));
        assertEquals("女", text(R.id.mTvGender));
        assertEquals("lin.xiao@example.com", text(R.id.mTvEmail));
        assertEquals("北京", text(R.id.mTvAddress));

        // An eight-character name is over the seven-character limit, so only the toast results.
        input(click(R.id.mLlName), "林晓晓晓晓晓晓晓");
        assertEquals("姓名不能超过7个字", ShadowToast.getTextOfLatestToast());
        // An empty entry leaves the old name shown.
        input(click(R.id.mLlName), "");
        assertEquals("林晓", text(R.id.mTvName));
        input(click(R.id.mLlName), "小林");
        waitUntil(() -> "小林".equals(App.ins().getUserSelf().getName()));
        assertEquals("小林", text(R.id.mTvName));

        // The picker's 男 label is stored as "male".
        pick(click(R.id.mLlGender), "男");
        waitUntil(() -> "male".equals(App.ins().getUserSelf().getGender()));

        input(click(R.id.mLlEmail), "xiaolin@example.com");
        waitUntil(() -> "xiaolin@example.com".equals(App.ins().getUserSelf().getEmail()));

        User onServer = serverUser();
        assertEquals("小林", onServer.getName());
        assertEquals("male", onServer.getGender());
        assertEquals("xiaolin@example.com", onServer.getEmail());
        // The last toast is the save confirmation from the final edit.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the picker the row starts, as the system would, and hands its answer back. */
    private SkillsActivity pickTags(int row, int... tags) {
        // The row starts SkillsActivity for a result. The captured intent is used to start it here
        // and to route its answer back.
        page.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        SkillsActivity skills = start(SkillsActivity.class, intent);
        // Gives the tag group 200 ms of main-looper time to fill before tags are clicked by index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TagGroup group = (TagGroup) skills.findViewById(R.id.mTagGroup1);
        for (int tag : tags) {
            group.getChildAt(tag).performClick();
        }
        // With tags, the save button returns them; with none, Cancel is pressed.
        skills.findViewById(tags.length > 0 ? R.id.mTvNextPage : R.id.mTvCancel).performClick();
        shadowOf(page).receiveResult(intent, shadowOf(skills).getResultCode(), shadowOf(skills).getResultIntent());
        return skills;
    }

    @Test
    public void pickedSkillsAreSavedAndPreselected() {
        // This account starts with no skills, so the row shows its prompt.
        signIn("13912345678");
        openProfile(SelfInfoActivity.Companion.getTYPE_SELF());
        waitUntil(() -> "请选择技能".equals(text(R.id.mTvSkill)));
        pickTags(R.id.mLlSkill, 0, 1);
        // The summary shows the first tag and the count: tags 0 and 1 are 销售 and 财务, giving
        // 销售等2项技能.
        waitUntil(() -> "销售等2项技能".equals(text(R.id.mTvSkill)));
        assertEquals(Arrays.asList("销售", "财务"), serverUser().getSkill_list());

        // a new start: the profile reads the server again; cancelling the picker keeps the tags
        openProfile(SelfInfoActivity.Companion.getTYPE_SELF());
        waitUntil(() -> "销售等2项技能".equals(text(R.id.mTvSkill)));
        SkillsActivity skills = pickTags(R.id.mLlSkill);
        // Cancelling is only checked after the picker has opened with the saved tags already
        // checked.
        assertEquals(Arrays.asList("销售", "财务"), ((TagGroup) skills.findViewById(R.id.mTagGroup1)).getCheckedTags());
        assertEquals(Arrays.asList("销售", "财务"), serverUser().getSkill_list());
    }

    @Test
    public void aPhotoBecomesTheAvatar() {
        signIn(SEEDED_PHONE);
        String before = App.ins().getUserSelf().getAvatar();
        openProfile(SelfInfoActivity.Companion.getTYPE_SELF());
        pick(click(R.id.mLlAvatar), "拍照");
        ShadowActivity shadow = shadowOf(page);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // A 64×48 bitmap in one colour, passed back in the "data" extra, where a camera capture
        // returns its thumbnail.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The avatar changes only after the upload finishes, so the test waits for it to differ
        // from the value before.
        waitUntil(() -> !before.equals(App.ins().getUserSelf().getAvatar()));
        String avatar = App.ins().getUserSelf().getAvatar();
        // The new avatar URL is on the test server, and the server stores the same value.
        assertTrue(avatar, avatar.startsWith(server.baseUrl()));
        assertEquals(avatar, serverUser().getAvatar());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        signIn(SEEDED_PHONE);
        openProfile(SelfInfoActivity.Companion.getTYPE_SELF());
        MaterialDialog confirm = click(R.id.mTvLogout);
        assertEquals("确定退出吗？", confirm.getContentView().getText().toString());
        // Confirming leads to the login screen and clears the login flag, the organisation and the
        // token string.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        follow(LoginActivity.class);
        assertFalse(App.ins().isLogin());
        assertNull(App.ins().getUserOrg());
        assertEquals("", App.ins().tokenStr());
    }
}
