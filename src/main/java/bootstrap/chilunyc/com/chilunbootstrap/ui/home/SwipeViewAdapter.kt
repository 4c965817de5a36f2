/*
 * A ViewPager whose swipe paging can be switched off through swipeable, while everything else it
 * does is left to ViewPager.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
* 自定义 ViewPager 的左右滑动事件
*/
class SwipeViewAdapter : ViewPager{

    var swipeable: Boolean = true

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeable) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here keeps the pager from claiming a drag, so the gesture stays with
        // child views.
        return if (this.swipeable) super.onInterceptTouchEvent(event) else false
    }

}
