/*
 * Starts SkillsActivity in skill mode with two earlier tags and checks the tag group: the presets
 * first, then any earlier tag that is not a preset, with every earlier tag checked. Tapping one
 * more preset and saving returns RESULT_OK with the checked tags comma-joined.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;

import java.time.Duration;
import java.util.Arrays;

import me.gujun.android.taggroup.TagGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class SkillsTest extends AppTestBase {

    @Test
    public void skillPickingKeepsEarlierTagsAndReturnsTheChecked() {
        signIn(SEEDED_PHONE);
        SkillsActivity page = start(SkillsActivity.class, SkillsActivityAutoBundle.builder()
                .showType(SkillsActivity.Companion.getTYPE_SKILL()).alreadySkillTags("UX,Go")
                .build(RuntimeEnvironment.getApplication()));
        // The tag group is filled in delayed main-looper work, so 200 ms is idled before reading
        // it.
        shadowOf(page.getMainLooper()).idleFor(Duration.ofMillis(200));
        TagGroup skills = (TagGroup) page.findViewById(R.id.mTagGroup1);
        // the presets, then the earlier tag that is not one of them
        assertEquals("Go", ((TextView) skills.getChildAt(8)).getText().toString());
        assertEquals(Arrays.asList("UX", "Go"), skills.getCheckedTags());
        // Skill mode hides the interests section and offers Cancel.
        assertEquals(View.GONE, page.findViewById(R.id.mLlXingqu).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mTvCancel).getVisibility());

        ((TextView) skills.getChildAt(0)).performClick();
        TextView save = (TextView) page.findViewById(R.id.mTvNextPage);
        assertEquals("保存", save.getText().toString());
        save.performClick();
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The newly checked first preset comes first: the joined tags follow the group's order,
        // not the order they were checked.
        assertEquals("销售,UX,Go", shadow.getResultIntent().getStringExtra("tag"));
    }
}
