// Stand-in for the LoadToast library (net.steamcrafted:load-toast), which no registry serves: a
// small progress pill laid over the activity's content that ends as a success or an error.
package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadToast {

    private final Activity mActivity;
    private final TextView mView;

    public LoadToast(Context context) {
        mActivity = (Activity) context;
        mView = new TextView(context);
        mView.setBackgroundColor(Color.WHITE);
        mView.setPadding(32, 16, 32, 16);
    }

    public LoadToast setText(String message) {
        mView.setText(message);
        return this;
    }

    public LoadToast setTextColor(int color) {
        mView.setTextColor(color);
        return this;
    }

    public LoadToast setBackgroundColor(int color) {
        mView.setBackgroundColor(color);
        return this;
    }

    public LoadToast setTranslationY(int y) {
        mView.setTranslationY(y);
        return this;
    }

    public LoadToast show() {
        if (mView.getParent() == null) {
            ViewGroup content = (ViewGroup) mActivity.getWindow().getDecorView();
            content.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        return this;
    }

    /**
     * Here success and error just remove the pill; LoadToast itself first swaps its spinner for a
     * success or failure mark, then slides the toast off.
     */
    public void success() {
        hide();
    }

    public void error() {
        hide();
    }

    private void hide() {
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
