// Stand-in for iwgang's CountdownView, which no registry serves: shows the time left as
// HH:mm:ss and counts it down every second until it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    private long mEndAt;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(mEndAt - SystemClock.elapsedRealtime(), 0);
            show(left);
            if (left > 0) {
                postDelayed(this, (left - 1) % 1000 + 1);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(0);
    }

    /**
     * Reaching zero only stops the ticks: unlike the library's view, this stub has no listener to
     * tell the caller that the countdown ended.
     */
    public void start(long millisecond) {
        removeCallbacks(mTick);
        mEndAt = SystemClock.elapsedRealtime() + millisecond;
        mTick.run();
    }

    public void stop() {
        removeCallbacks(mTick);
    }

    public void allShowZero() {
        show(0);
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
