/*
 * Lets the user fill in four order fields (start date, end or latest date, duration and count) by
 * tapping a layout that opens a picker and writes the choice into a matching TextView.
 * injectDependencies takes the injected fields and the presenter from one component, and bindViews
 * attaches the click handlers. Chosen values are kept only as text in those TextViews, and this
 * class passes none of them to the presenter. Both date pickers format their milliseconds through
 * the shared dateTimeFormatter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.di.OrderSpaceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpacePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpaceView

import com.afollestad.materialdialogs.MaterialDialog
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

@Suppress("UNCHECKED_CAST")
class OrderSpaceFragment : BaseMvpFragment<OrderSpaceView, OrderSpacePresenter>(), OrderSpaceView {

    /**
     * Returned by getBus for the base class. It is lateinit, so reading it before
     * injectDependencies has run throws.
     */
    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources

    /**
     * kotterknife looks these views up on first access, so they are only valid once the fragment's
     * view exists, as in bindViews.
     */
    val mFlSelectDate: View by bindView(io.talvilia.client.xingku.R.id.mFlSelectDate)
    val mFlDuration: View by bindView(R.id.mFlDuration)
    val mFlCount: View by bindView(R.id.mFlCount)
    val mFlMaxDate: View by bindView(R.id.mFlMaxDate)
    val mTvSelectedTime: TextView by bindView(io.talvilia.client.xingku.R.id.mTvSelectedTime)
    val mTvMaxedTime: TextView by bindView(R.id.mTvMaxedTime)
    val mTvDuration: TextView by bindView(R.id.mTvDuration)
    val mTvCount: TextView by bindView(R.id.mTvCount)


    override fun injectDependencies() {
        val component = getComponent(OrderSpaceComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {
        //选择开始时间
        val selectedTimeDialog = TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("选择日期")
                .setThemeColor(resources.getColor(R.color.white))
                .setCyclic(false)
                .setWheelItemTextNormalColor(resources.getColor(R.color.app_grey_light))
                .setWheelItemTextSelectorColor(resources.getColor(R.color.app_grey))
                .setWheelItemTextSize(14)
                .setCallBack(object : OnDateSetListener {
                    // The picker gives epoch milliseconds. Formatting keeps only year, month and
                    // day and drops the time of day.
                    override fun onDateSet(timePickerDialog: TimePickerDialog?, millseconds : Long) {
                        val str = dateTimeFormatter.format(Date(millseconds))
                        mTvSelectedTime.setText(str)
                    }
                })
                .build()
        // Each dialog is built once per bindViews call and shown again on every tap. Both date
        // dialogs use the same fragment tag.
        mFlSelectDate.onClick { selectedTimeDialog.show(fragmentManager, "year_month_day") }

        //选择结束时间或者最大时间
        val maxedTimeDialog = TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("选择日期")
                .setThemeColor(resources.getColor(R.color.white))
                .setCyclic(false)
                .setWheelItemTextNormalColor(resources.getColor(R.color.app_grey_light))
                .setWheelItemTextSelectorColor(resources.getColor(R.color.app_grey))
                .setWheelItemTextSize(14)
                .setCallBack(object : OnDateSetListener{
                    override fun onDateSet(timePickerDialog: TimePickerDialog?, millseconds: Long) {
                        val str = dateTimeFormatter.format(Date(millseconds))
                        mTvMaxedTime.setText(str)
                    }

                })
                .build()
        // This picker mirrors the start-date one but writes into mTvMaxedTime.
        mFlMaxDate.onClick { maxedTimeDialog.show(fragmentManager, "year_month_day") }

        //选择时长
        mFlDuration.onClick {
            // Unlike the date pickers, a new list dialog is built on every tap, so it carries no
            // earlier selection.
            MaterialDialog.Builder(activity)
                    .items(R.array.duration)
                    .itemsCallbackSingleChoice(-1, object : MaterialDialog.ListCallbackSingleChoice{
                        override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
                            // The label text from R.array.duration is shown as it is, and the
                            // index which is not kept.
                            mTvDuration.setText(text)

                            // Returning true accepts the chosen item.
                            return true

                        }

                    })
                    .show()
        }

        //选择份数
        mFlCount.onClick {
            MaterialDialog.Builder(activity)
                    .items(R.array.count)
                    .itemsCallbackSingleChoice(-1, object : MaterialDialog.ListCallbackSingleChoice{
                        override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
                            // Stores the label from R.array.count as text, like the duration
                            // field.
                            mTvCount.setText(text)

                            return true
                        }

                    })
                    .show()
        }
    }

    override fun unbindViews() {

    }

    override fun getLayoutRes() =  R.layout.fragment_order_space

    override fun getBus() = mBus

    /**
     * This is a property initializer, so it runs when the fragment is constructed, before any
     * picker callback uses it.
     */
    val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd")
}
