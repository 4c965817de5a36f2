/*
 * Tests the repair-ticket flow from the ticket list (FixActivity) to the submit screen, then back
 * to the list row and on to the detail screen. The @Before step signs in, builds the list through
 * a kept ActivityController, taps publish and follows to SubmitFixActivity. It waits there until
 * the member's store name is shown. Picked images are small JPEGs written to the cache dir and
 * handed back as a gallery result. The server records uploads and tasks for the assertions.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixActivity;

import cn.finalteam.rxgalleryfinal.GalleryPickActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class FixTest extends AppTestBase {
    /**
     * Held as a controller rather than an activity so the test can pause and resume the list after
     * submitting and see the new ticket.
     */
    private ActivityController<FixActivity> list;
    private SubmitFixActivity submit;

    /** From the ticket list, 发布 opens the submit screen. */
    @Before
    public void openSubmit() {
        signIn(SEEDED_PHONE);
        list = Robolectric.buildActivity(FixActivity.class).setup();
        list.get().findViewById(R.id.mTvPublish).performClick();
        submit = follow(SubmitFixActivity.class);
        // The store name arrives after the submit screen opens, so both tests act on the screen
        // only once it is shown.
        waitUntil(() -> screenText(submit).contains("酒仙桥1店"));
    }

    /**
     * Writes a 40x40 bitmap filled with one color as a quality-90 JPEG under the app cache dir and
     * returns its file Uri. Calling it with two colors gives the two picks different contents.
     */
    private Uri image(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private RecyclerView rv(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    @Test
    public void submittedTicketWithTwoImagesShowsInListAndDetail() throws Exception {
        submit.findViewById(R.id.mIvPickImg).performClick();
        // The pick button opens the gallery library's activity, which starts another activity for
        // its result. Feeding a result back to that request plays the user choosing photos.
        GalleryPickActivity gallery = follow(GalleryPickActivity.class);
        Intent picked = new Intent();
        // Both images go into one ClipData, the multi-select shape of a pick result.
        ClipData clip = ClipData.newRawUri("", image("a.jpg", 0xffff0000));
        clip.addItem(new ClipData.Item(image("b.jpg", 0xff0000ff)));
        picked.setClipData(clip);
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, picked);
        // Two thumbnails in mRvImg show that both picked images reached the submit screen.
        waitUntil(() -> rv(submit, R.id.mRvImg).getChildCount() == 2);

        ((EditText) submit.findViewById(R.id.mEtTitle)).setText("会议室灯不亮");
        ((EditText) submit.findViewById(R.id.mEtContent)).setText("A101 顶灯全灭");
        submit.findViewById(R.id.mIvPublish).performClick();
        waitUntil(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Both images were uploaded, and the task's attachments field lists two references
        // separated by commas.
        assertEquals(2, server.uploadedImageCount());
        // tasks() also holds tasks that were on the server before the test, so the newest entry,
        // the last one, is this submission.
        Map<String, String> sent = server.tasks().get(server.tasks().size() - 1);
        assertEquals("会议室灯不亮", sent.get("subject"));
        assertEquals("repair", sent.get("task_type"));
        // 40355 is the seeded member's home location, sent as the task's location.
        assertEquals("40355", sent.get("location_id"));
        assertEquals(2, sent.get("attachments").split(",").length);

        // On resume the list picks up the new ticket, which is expected at row 0 with its type,
        // status and store.
        list.pause().resume();
        RecyclerView rows = rv(list.get(), R.id.mRv);
        waitUntil(() -> rows.getChildCount() > 0 && visibleText(rows.getChildAt(0)).contains("会议室灯不亮"));
        String row = visibleText(rows.getChildAt(0));
        assertTrue(row, row.contains("报修") && row.contains("已提交") && row.contains("酒仙桥1店"));

        rows.getChildAt(0).performClick();
        FixDetailActivity detail = follow(FixDetailActivity.class);
        RecyclerView items = rv(detail, R.id.mRv);
        // Three items: a header, then two entries. The first entry hides mVLine and the second
        // shows it.
        waitUntil(() -> items.getChildCount() == 3);
        String header = visibleText(items.getChildAt(0));
        assertTrue(header, header.contains("会议室灯不亮") && header.contains("已提交"));
        assertEquals(View.GONE, items.getChildAt(1).findViewById(R.id.mVLine).getVisibility());
        assertEquals(View.VISIBLE, items.getChildAt(2).findViewById(R.id.mVLine).getVisibility());
    }

    @Test
    public void emptyTitleIsNotSubmitted() {
        ((EditText) submit.findViewById(R.id.mEtContent)).setText("A101 顶灯全灭");
        // The content is filled but the title is empty, so the title check fires first. The
        // content check is reached only once a title is set.
        submit.findViewById(R.id.mIvPublish).performClick();
        assertEquals("标题不能为空哦~", ShadowToast.getTextOfLatestToast());

        ((EditText) submit.findViewById(R.id.mEtTitle)).setText("会议室灯不亮");
        ((EditText) submit.findViewById(R.id.mEtContent)).setText("");
        submit.findViewById(R.id.mIvPublish).performClick();
        assertEquals("问题描述不能为空哦~", ShadowToast.getTextOfLatestToast());
        // Four is the number of tasks already on the server; neither refused tap added one.
        assertEquals(4, server.tasks().size());
    }
}
