/*
 * Shows a countdown in a TextView, updated about once a second by a Handler on the creating
 * thread's looper. Callers set the hours, minutes and seconds with setTimes, then start the
 * countdown with setState(STATE_TICK). STATE_LOADING and STATE_DONE show fixed string resources
 * and stop the ticker. Each tick decrements the time before showing it, formats it by the largest
 * nonzero unit, and at zero stops and notifies the TimeEndListener.
 */
package bootstrap.chilunyc.com.chilunbootstrap.utils;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.R;

public class CountDownTextView extends TextView{


    public static final int STATE_TICK     = 0;
    public static final int STATE_DONE     = 1;
    public static final int STATE_LOADING  = 2;

    TimeEndListener mTimeEndListener = null;
    private Handler mHandler ;
    private Runnable mTicker ;
    private boolean mTickerStopped = false;
    private long mmin, msecond, mhour;
    private int mState;


    public CountDownTextView(Context context) {
        super(context);
        mHandler = new Handler();
        setState(STATE_LOADING);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler();
        setState(STATE_LOADING);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHandler = new Handler();
        setState(STATE_LOADING);
    }


    /**
     * Any value other than LOADING or DONE starts ticking, not only STATE_TICK. Stopping just sets
     * the flag: a tick that is already posted still runs, but it then does nothing and posts no
     * further tick.
     */
    public void setState(int state) {
        mState = state;
        if (state == STATE_LOADING){
            setText(R.string.login_with_phone_send_code);
            mTickerStopped = true;
        } else  if (state == STATE_DONE) {
            setText(R.string.login_with_phone_resend_code);
            mTickerStopped = true;
        } else  {
            startTick();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Tear down the ticker
        mTickerStopped = true;
    }

    public void startTick() {
        // Clears pending ticks so that calling this again doesn't leave two chains running at
        // once.
        mHandler.removeCallbacksAndMessages(null);
        mTickerStopped = false;
        mTicker = new Runnable() {
            public void run() {
                if (!mTickerStopped) {
                    computeTime();
                    if (mhour > 0) {
                        setText(String.format("%02d:%02d:%02d", mhour, mmin, msecond));
                    } else if (mmin > 0) {
                        setText(String.format("%02d:%02d", mmin, msecond));
                    } else {
                        setText(String.format("%d", msecond));
                    }
                    // When a listener is set, the method returns here before posting another tick.
                    // Without one, it posts the next tick anyway, and that tick exits because the
                    // flag is already set.
                    if (mhour <= 0 && mmin <= 0 && msecond <= 0) {
                        mTickerStopped = true;
                        if (mTimeEndListener != null) {
                            mTimeEndListener.onTimeEnd();
                            return;
                        }
                    }
                    CountDownTextView.this.invalidate();

                    // Schedule the next tick on the next whole second
                    long now = SystemClock.uptimeMillis();
                    // Rounds up to the next whole second of uptime. For example, now 12345 gives
                    // 13000 and now 13000 gives 14000, so the first wait can be shorter than a
                    // full second.
                    long next = now + (1000 - now % 1000);
                    if (mHandler != null)
                        mHandler.postAtTime(mTicker, next);

                }
            }
        };

        mTicker.run();

    }

    /**
     * Decrements with borrowing, so 1:00:00 becomes 0:59:59. Decrementing 0:00:00 would make the
     * hours -1, so the time is clamped back to all zeros instead.
     */
    private void computeTime() {
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    // 倒计时结束
                    mhour = 0;
                    mmin = 0;
                    msecond = 0;
                }

            }
        }
    }

    public void setTimeEndListener(TimeEndListener timeEndListener) {
        mTimeEndListener = timeEndListener;
    }

    public interface TimeEndListener {
        void onTimeEnd();
    }
    // set time by hour:min:sec

    public void setTimes(long [] time) {
        // The array needs at least three elements (hour, minute, second), or it throws
        // ArrayIndexOutOfBoundsException. This method doesn't start the ticker, and since each
        // tick decrements first, {0, 1, 0} first shows 59.
        mhour = time[0];
        mmin = time[1];
        msecond = time[2];
        // Allow the ticker to run again
        mTickerStopped = false;
    }

}
