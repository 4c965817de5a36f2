/*
 * Inflates a three-tab header and keeps its selection highlight. Tapping one of the three row
 * views sets filterPosition to 0, 1 or 2 and notifies the single registered listener. It then
 * shows only that tab's indicator and colors only that tab's title. Separately, show and hide
 * track an open state through isShowing and lastFilterPosition. show needs setFilterData to have
 * stored an activity first.
 */
package bootstrap.chilunyc.com.chilunbootstrap.utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R
import com.sunfusheng.StickyHeaderListView.model.FilterData

class Tab3View : LinearLayout, View.OnClickListener {

    lateinit var mTv1: TextView
    lateinit var mTv2: TextView
    lateinit var mTv3: TextView
    lateinit var mV1: View
    lateinit var mV2: View
    lateinit var mV3: View

    lateinit var llHeadLayout: LinearLayout

    private var mOnSectionClickListener: OnSectionClickListener? = null

    lateinit var mIndicator1: View
    lateinit var mIndicator2: View
    lateinit var mIndicator3: View

    private var mViewContext: Context? = null
    /**
     * Index of the last tapped tab (0 to 2); -1 before any tap and after hide.
     */
    private var filterPosition = -1
    /**
     * Position passed to the last show call; show compares it to decide whether to toggle closed.
     */
    private var lastFilterPosition = -1

    private var mActivity: Activity? = null
    var isShowing: Boolean = false
        private set

    interface OnSectionClickListener {
        fun onSectionClicked(index: Int)
    }

    /**
     * Both constructors run init, so every lateinit view is bound before any public method can be
     * called.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun setTitles(title1: String, title2: String, title3: String) {
        mTv1.text = title1
        mTv2.text = title2
        mTv3.text = title3
    }

    fun setOnSectionClickListener(onSectionClickListener: OnSectionClickListener) {
        this.mOnSectionClickListener = onSectionClickListener
    }

    /**
     * Wraps the lambda in an anonymous OnSectionClickListener; there is one listener slot, so this
     * replaces any earlier listener.
     */
    fun setOnSectionClickListener(listener: (Int) -> Unit) = setOnSectionClickListener(object : OnSectionClickListener {
        override fun onSectionClicked(index: Int) = listener(index)
    })

    private fun init(context: Context) {
        this.mViewContext = context

        // Passing this as the root attaches the layout's children to this LinearLayout, which is
        // why the returned view can look up every child id.
        val view = LayoutInflater.from(context).inflate(R.layout.tab_3_layout, this)

        this.mTv1 = view.findViewById(R.id.mTv1)
        this.mTv2 = view.findViewById(R.id.mTv2)
        this.mTv3 = view.findViewById(R.id.mTv3)

        // The tap targets are these mRv views, not the title texts; onClick switches on these same
        // ids.
        this.mV1 = view.findViewById(R.id.mRv1)
        this.mV2 = view.findViewById(R.id.mRv2)
        this.mV3 = view.findViewById(R.id.mRv3)

        this.llHeadLayout = view.findViewById(R.id.ll_head_layout)

        this.mIndicator1 = view.findViewById(R.id.mIndicator1)
        this.mIndicator2 = view.findViewById(R.id.mIndicator2)
        this.mIndicator3 = view.findViewById(R.id.mIndicator3)

        initView()
        initListener()

    }

    /**
     * Tab 0 starts out highlighted, but filterPosition stays -1 until a real tap.
     */
    private fun initView() {
        mIndicator1.visibility = View.VISIBLE
        mIndicator2.visibility = View.GONE
        mIndicator3.visibility = View.GONE

        mTv1.setTextColor(context.resources.getColor(R.color.app_blue_green))
        mTv2.setTextColor(context.resources.getColor(R.color.font_black_2))
        mTv3.setTextColor(context.resources.getColor(R.color.font_black_2))
    }


    private fun initListener() {
        mV1.setOnClickListener(this)
        mV2.setOnClickListener(this)
        mV3.setOnClickListener(this)
    }

    /**
     * The listener gets the same index that is stored in filterPosition, before the visuals
     * change. Taps from any other id do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mRv1 -> {
                filterPosition = 0
                if (mOnSectionClickListener != null) {
                    mOnSectionClickListener!!.onSectionClicked(0)
                }
                mIndicator1.visibility = View.VISIBLE
                mIndicator2.visibility = View.GONE
                mIndicator3.visibility = View.GONE

                mTv1.setTextColor(context.resources.getColor(R.color.app_blue_green))
                mTv2.setTextColor(context.resources.getColor(R.color.font_black_2))
                mTv3.setTextColor(context.resources.getColor(R.color.font_black_2))
            }
            R.id.mRv2 -> {
                filterPosition = 1
                if (mOnSectionClickListener != null) {
                    mOnSectionClickListener!!.onSectionClicked(1)
                }
                mIndicator2.visibility = View.VISIBLE
                mIndicator1.visibility = View.GONE
                mIndicator3.visibility = View.GONE

                mTv2.setTextColor(context.resources.getColor(R.color.app_blue_green))
                mTv1.setTextColor(context.resources.getColor(R.color.font_black_2))
                mTv3.setTextColor(context.resources.getColor(R.color.font_black_2))
            }
            R.id.mRv3 -> {
                filterPosition = 2
                if (mOnSectionClickListener != null) {
                    mOnSectionClickListener!!.onSectionClicked(2)
                }
                mIndicator3.visibility = View.VISIBLE
                mIndicator1.visibility = View.GONE
                mIndicator2.visibility = View.GONE

                mTv3.setTextColor(context.resources.getColor(R.color.app_blue_green))
                mTv1.setTextColor(context.resources.getColor(R.color.font_black_2))
                mTv2.setTextColor(context.resources.getColor(R.color.font_black_2))
            }
        }

    }

    /**
     * Sets only the first two titles back to font_black_2; mTv3 keeps its current color.
     */
    fun resetViewStatus() {
        mTv1.setTextColor(mViewContext!!.resources.getColor(R.color.font_black_2))
        mTv2.setTextColor(mViewContext!!.resources.getColor(R.color.font_black_2))
    }

    fun resetAllStatus() {
        resetViewStatus()
        hide()
    }

    /**
     * Example: while hidden, show(1) sets isShowing to true, sets lastFilterPosition to 1 and
     * colors mTv2 colorPrimary. A second show(1) calls hide instead. show(0) followed by show(1)
     * moves the highlight without closing.
     */
    fun show(position: Int) {
        if (isShowing && lastFilterPosition == position) {
            hide()
        } else {
            if (!isShowing) {

            }
            isShowing = true
            resetViewStatus()
            rotateArrowUp(position)
            rotateArrowDown(lastFilterPosition)
            lastFilterPosition = position
            // mActivity!! throws if setFilterData was never called. Any other position only resets
            // the colors.
            if (position == POSITION_CATEGORY) {
                mTv1.setTextColor(mActivity!!.resources.getColor(R.color.colorPrimary))
            } else if (position == POSITION_SORT) {
                mTv2.setTextColor(mActivity!!.resources.getColor(R.color.colorPrimary))
            }
        }
    }

    /**
     * Clears both positions to -1, so getFilterPosition returns -1 afterward even though the
     * indicator from the last tap stays visible.
     */
    fun hide() {
        isShowing = false
        resetViewStatus()
        rotateArrowDown(filterPosition)
        rotateArrowDown(lastFilterPosition)
        filterPosition = -1
        lastFilterPosition = -1
    }

    /**
     * Stores the activity whose resources show uses for the colorPrimary highlight.
     */
    fun setFilterData(activity: Activity, filterData: FilterData) {
        this.mActivity = activity
    }


    private fun rotateArrowUp(position: Int) {
        if (position == POSITION_CATEGORY) {
        } else if (position == POSITION_SORT) {
        }
    }


    private fun rotateArrowDown(position: Int) {
        if (position == POSITION_CATEGORY) {
        } else if (position == POSITION_SORT) {
        }
    }

    /**
     * Returns 0 to 2 for the last tapped tab, or -1 if there has been no tap yet or hide has run
     * since.
     */
    fun getFilterPosition(): Int {
        return filterPosition
    }

    /**
     * These values match the indices onClick uses for the first two tabs.
     */
    companion object {
        val POSITION_CATEGORY = 0
        val POSITION_SORT = 1
    }
}
