/*
 * Drives SelfInfoActivity in its intercept mode through name, gender, hometown and avatar, then
 * follows the started activities to AddBasicInfoActivity, SkillsActivity and HomeActivity. Helper
 * methods click a row, answer the MaterialDialog it opens and run the main looper. Each edit is
 * confirmed through App.ins().getUserSelf(). The avatar step ends when getShouldIntercept turns
 * false, after which the next-page button must finish the page. The page field always holds
 * whichever activity the test is acting on.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.app.App;
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivityAutoBundle;
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivity;
import bootstrap.chilunyc.com.model.user.User;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.gujun.android.taggroup.TagGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A new member fills in the profile the app asks for, then goes on through basic info and the
 * skills and interests to Home.
 */
public class ProfileCompletionTest extends AppTestBase {

    private Activity page;

    /**
     * Runs the main-looper tasks that are due now, without moving the clock forward as waitUntil
     * does.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the latest dialog cast to MaterialDialog, so the clicked row must open one.
     */
    private MaterialDialog click(int id) {
        page.findViewById(id).performClick();
        idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private void input(MaterialDialog dialog, String text) {
        dialog.getInputEditText().setText(text);
        // Confirms with the positive action button, as a user pressing OK would.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    private void pick(MaterialDialog dialog, String item) {
        RecyclerView list = dialog.getRecyclerView();
        // The list is measured and laid out by hand, 480 wide and at most 800 tall, so view
        // holders exist for its items before one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // The position comes from the dialog's item list, so the given text must match an item
        // exactly.
        list.findViewHolderForAdapterPosition(dialog.getItems().indexOf(item)).itemView.performClick();
        idle();
    }

    /**
     * Depth-first search for the index-th NumberPicker in a view tree. index is a one-element
     * array, so the count is shared across the recursion: each picker passed decrements it, and
     * {1} skips the first picker found and returns the second.
     */
    private static NumberPicker wheel(View view, int[] index) {
        if (view instanceof NumberPicker && index[0]-- == 0) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i), index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void newMemberCompletesProfileThenSkillsAndReachesHome() {
        signIn("13912340000");
        page = start(SelfInfoActivity.class, SelfInfoActivityAutoBundle.builder()
                .showType(SelfInfoActivity.Companion.getTYPE_INTERCEPT()).build(RuntimeEnvironment.getApplication()));
        // Waits until the hometown row shows its empty prompt before the test acts on the page.
        waitUntil(() -> "请选择家乡".equals(text(R.id.mTvAddress)));
        page.findViewById(R.id.mTvNextPage).performClick();
        idle();
        // The profile is still incomplete, so next-page shows this toast instead of moving on.
        assertEquals("请先完善个人信息", ShadowToast.getTextOfLatestToast());

        input(click(R.id.mLlName), "周新");
        pick(click(R.id.mLlGender), "女");
        // Picking 女 in the dialog is stored on the user as female.
        waitUntil(() -> "female".equals(App.ins().getUserSelf().getGender()));

        SelfInfoFragment fragment = (SelfInfoFragment) ((SelfInfoActivity) page).getSupportFragmentManager()
                .findFragmentByTag("SelfInfoFragment");
        // The address picker is opened only after the fragment reports isLoaded.
        waitUntil(fragment::isLoaded);
        page.findViewById(R.id.mLlAddress).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View wheels = shadowOf(picker).getView();
        // The first wheel's first value is checked; with 北京 on the first wheel and the second
        // wheel set to value 2, confirming gives 北京-朝阳区, as asserted below.
        assertEquals("北京", wheel(wheels, new int[] {0}).getDisplayedValues()[0]);
        wheel(wheels, new int[] {1}).setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("北京-朝阳区", text(R.id.mTvAddress));
        waitUntil(() -> "北京-朝阳区".equals(App.ins().getUserSelf().getBirthplace()));

        pick(click(R.id.mLlAvatar), "拍照");
        // The camera item starts an activity for result; the test answers it with a 32x32 bitmap
        // in the data extra, the form a camera thumbnail result takes.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Waits until the user's shouldIntercept flag turns false after the photo.
        waitUntil(() -> !App.ins().getUserSelf().getShouldIntercept());

        page.findViewById(R.id.mTvNextPage).performClick();
        idle();
        // With the profile complete, next-page finishes SelfInfoActivity and starts
        // AddBasicInfoActivity, and follow checks that class by name.
        assertTrue(page.isFinishing());
        page = follow(AddBasicInfoActivity.class);
        // Basic info is left as it is; next-page goes straight on.
        page.findViewById(R.id.mTvNextPage).performClick();
        idle();

        // no skills or interests yet: both are picked next
        page = follow(SkillsActivity.class);
        assertEquals("下一步", text(R.id.mTvNextPage));
        assertEquals(View.VISIBLE, page.findViewById(R.id.mLlJineng).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mLlXingqu).getVisibility());
        // Child 6 is the tag that becomes Android, as the checked-tags assertion below shows.
        TagGroup skills = (TagGroup) page.findViewById(R.id.mTagGroup1);
        ((TextView) skills.getChildAt(6)).performClick();
        // The last child of the TagGroup is its input box; text confirmed there with IME done
        // becomes a new checked tag.
        EditText append = (EditText) skills.getChildAt(skills.getChildCount() - 1);
        append.setText("Kotlin");
        append.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Checked tags keep their order: the clicked Android first, then the typed Kotlin.
        assertEquals("Android,Kotlin", String.join(",", skills.getCheckedTags()));

        // Only skills are picked and interests stay empty, yet next-page still leads to Home.
        page.findViewById(R.id.mTvNextPage).performClick();
        idle();
        follow(HomeActivity.class);
        // page still refers to SkillsActivity, because follow's result is not stored.
        assertTrue(page.isFinishing());
        User user = App.ins().getUserSelf();
        assertEquals("周新", user.getName());
        // The avatar from the camera step is now set on the user as a non-empty value.
        assertFalse(user.getAvatar().isEmpty());
    }
}
