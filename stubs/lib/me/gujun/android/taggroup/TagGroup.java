// Stand-in for gujun's android-tag-group (the served 1.4 lacks setCheckedTags/getCheckedTags):
// lays its tags out in wrapping rows; a tap toggles a tag's checked state. With atg_isAppendMode
// an input at the end appends the typed tag (checked) when the user presses done / enter.
package me.gujun.android.taggroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import bootstrap.chilunyc.com.chilunbootstrap.R;

/**
 * Keeps each tag as a TextView child. The append input, when present, stays the last child. A
 * tag's selected state is its checked state, and every change to it repaints the tag. Colours,
 * padding and spacing are fixed here, so none of the library's colour or size attributes are read.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagChangeListener {
        void onAppend(TagGroup tagGroup, String tag);

        /**
         * This stub never calls onDelete, since nothing here removes a single tag. In the library,
         * backspace in the append input deletes the last tag.
         */
        void onDelete(TagGroup tagGroup, String tag);
    }

    private static final int COLOR = 0xFF1AAF9D;

    private final EditText mInput;
    private final int mSpacing;
    private OnTagChangeListener mListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = dp(8);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup);
        if (a.getBoolean(R.styleable.TagGroup_atg_isAppendMode, false)) {
            mInput = new EditText(context);
            mInput.setHint(a.getString(R.styleable.TagGroup_atg_inputHint));
            mInput.setSingleLine();
            mInput.setMinWidth(dp(80));
            mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String tag = v.getText().toString().trim();
                    if (tag.isEmpty()) {
                        return false;
                    }
                    addTag(tag).setSelected(true);
                    v.setText("");
                    if (mListener != null) {
                        mListener.onAppend(TagGroup.this, tag);
                    }
                    return true;
                }
            });
            addView(mInput);
        } else {
            mInput = null;
        }
        a.recycle();
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            addTag(tag);
        }
        if (mInput != null) {
            addView(mInput);
        }
    }

    /**
     * Matches by exact text. A checked tag whose text is missing from the list is unchecked.
     */
    public void setCheckedTags(List<String> tags) {
        for (TextView tag : tagViews()) {
            tag.setSelected(tags.contains(tag.getText().toString()));
        }
    }

    public List<String> getCheckedTags() {
        List<String> checked = new ArrayList<>();
        for (TextView tag : tagViews()) {
            if (tag.isSelected()) {
                checked.add(tag.getText().toString());
            }
        }
        return checked;
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        mListener = listener;
    }

    private TextView addTag(String text) {
        final TextView tag = new TextView(getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                paint(this);
            }
        };
        tag.setText(text);
        tag.setPadding(dp(12), dp(4), dp(12), dp(4));
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tag.setSelected(!tag.isSelected());
            }
        });
        paint(tag);
        addView(tag, mInput == null || mInput.getParent() == null ? getChildCount() : getChildCount() - 1);
        return tag;
    }

    private List<TextView> tagViews() {
        List<TextView> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mInput) {
                tags.add((TextView) getChildAt(i));
            }
        }
        return tags;
    }

    private void paint(TextView tag) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(14));
        bg.setStroke(dp(1), COLOR);
        bg.setColor(tag.isSelected() ? COLOR : Color.WHITE);
        tag.setBackground(bg);
        tag.setTextColor(tag.isSelected() ? Color.WHITE : COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = getPaddingLeft() + getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() + getPaddingRight() > width
                    && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + mSpacing;
            maxRight = Math.max(maxRight, x - mSpacing + getPaddingRight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxRight, widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() + getPaddingRight() > width) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
