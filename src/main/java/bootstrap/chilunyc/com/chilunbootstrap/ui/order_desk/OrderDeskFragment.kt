/*
 * Fills the order-desk screen from the `desk` argument (number, price and an optional banner
 * image) and wires four pickers that write what the user picks into text views. Two date pickers
 * share one minimum, one maximum and one formatter, and each writes to its own label. Two
 * single-choice list dialogs do the same for lease length and room count. `bindViews` reads
 * `this.view!!` rather than its `view` parameter, so the fragment's view must already be set when
 * it runs.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.di.OrderDeskComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskView
import bootstrap.chilunyc.com.model.common.Desk
import com.afollestad.materialdialogs.MaterialDialog
import com.github.mmin18.widget.FlexLayout
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.yatatsu.autobundle.AutoBundleField
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class OrderDeskFragment : BaseMvpFragment<OrderDeskView, OrderDeskPresenter>(), OrderDeskView {
    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var mResources: Resources

    /**
     * Filled from the fragment arguments through `DeskArgConverter`; while it is null, `bindViews`
     * leaves the number, price and banner as laid out.
     */
    @AutoBundleField(converter = OrderDeskActivity.DeskArgConverter::class)
    var desk: Desk? = null

    /**
     * Shared by both date-picker callbacks to turn the picked millisecond value into a day-only
     * label, using the default locale and time zone.
     */
    val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Dependencies and the presenter come from the same `OrderDeskComponent`, so `mBus` and
     * `presenter` are only usable after this has run.
     */
    override fun injectDependencies() {
        val component = getComponent(OrderDeskComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {


        desk?.let {
            // The room label is a fixed prefix joined to the desk id.
            this@OrderDeskFragment.view!!.findViewById<TextView>(R.id.mTvNum).text = "包间" + it.id
            this@OrderDeskFragment.view!!.findViewById<TextView>(R.id.mTvPrice).text = it.listing_price
            // The banner is given an image only when the desk has a non-empty image string;
            // otherwise it keeps its default content.
            if (!TextUtils.isEmpty(it.image)) {
                this@OrderDeskFragment.view!!.findViewById<Banner>(R.id.mBanner).setImages(listOf(it.image))
                this@OrderDeskFragment.view!!.findViewById<Banner>(R.id.mBanner).setBannerStyle(0)
            }
        }

        /**
         * Set date picker
         */
        val beginDate = Calendar.getInstance()
        // `beginDate` and `curDate` both hold the moment `bindViews` runs, so each picker opens on
        // today and cannot go earlier.
        val endDate = Calendar.getInstance()
        val curDate = Calendar.getInstance()
        // `Calendar` months are zero-based, so this upper bound falls in February, and its time of
        // day stays at the current time.
        endDate.set(2030, 1, 1)

        // The picker for the first date; its callback writes the formatted day into
        // `mTvSelectedTime`.
        val datePicker = TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("选择日期")
                .setThemeColor(resources.getColor(R.color.white))
                .setCyclic(false)
                .setCurrentMillseconds(curDate.timeInMillis)
                .setMaxMillseconds(endDate.timeInMillis)
                .setMinMillseconds(beginDate.timeInMillis)
                .setWheelItemTextNormalColor(resources.getColor(R.color.app_grey_light))
                .setWheelItemTextSelectorColor(resources.getColor(R.color.app_grey))
                .setWheelItemTextSize(14)
                .setCallBack(object : OnDateSetListener {
                    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
                        val str = dateTimeFormatter.format(Date(millseconds))
                        this@OrderDeskFragment.view!!.findViewById<TextView>(R.id.mTvSelectedTime).text = str
                    }

                })
                .build()

        // The same configuration as `datePicker`, but it writes to `mTvSelectedMaxTime`; nothing
        // ties the two picked dates to each other.
        val maxDatePicker = TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("选择日期")
                .setThemeColor(resources.getColor(R.color.white))
                .setCyclic(false)
                .setCurrentMillseconds(curDate.timeInMillis)
                .setMaxMillseconds(endDate.timeInMillis)
                .setMinMillseconds(beginDate.timeInMillis)
                .setWheelItemTextNormalColor(resources.getColor(R.color.app_grey_light))
                .setWheelItemTextSelectorColor(resources.getColor(R.color.app_grey))
                .setWheelItemTextSize(14)
                .setCallBack(object : OnDateSetListener {
                    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
                        val str = dateTimeFormatter.format(Date(millseconds))
                        this@OrderDeskFragment.view!!.findViewById<TextView>(R.id.mTvSelectedMaxTime).text = str
                    }

                })
                .build()




        this@OrderDeskFragment.view!!.findViewById<FlexLayout>(R.id.mFlSelectDate).onClick {
            // The two pickers are shown under different tags in the same fragment manager.
            datePicker.show(fragmentManager, "year_month_day")
        }


        this@OrderDeskFragment.view!!.findViewById<FlexLayout>(R.id.mFlSelectMaxDate).onClick {
            maxDatePicker.show(fragmentManager, "year_month_day2")
        }




        // Passing -1 as the selected index opens the list with nothing chosen. The callback copies
        // the chosen item's text, dismisses the dialog and returns true to accept the choice.
        this@OrderDeskFragment.view!!.findViewById<FlexLayout>(R.id.mFlDevice).onClick {
            MaterialDialog.Builder(activity)
                    .title("租期时长")
                    .items(R.array.months)
                    .itemsCallbackSingleChoice(-1) { dialog, _, _, text ->
                        this@OrderDeskFragment.view!!.findViewById<TextView>(R.id.mTvSelectedEquips).text = text.toString()
                        dialog.dismiss()
                        true
                    }
                    .show()
        }

        // Works like the lease-length dialog, but it lists `R.array.room_count` and writes the
        // result into `mTvSelectedCount`.
        this@OrderDeskFragment.view!!.findViewById<FlexLayout>(R.id.mFlNum).onClick {
            MaterialDialog.Builder(activity)
                    .title("包间数量")
                    .items(R.array.room_count)
                    .itemsCallbackSingleChoice(-1) { dialog, _, _, text ->
                        this@OrderDeskFragment.view!!.findViewById<TextView>(R.id.mTvSelectedCount).text = text.toString()
                        dialog.dismiss()
                        true
                    }
                    .show()
        }

    }

    /**
     * Nothing to release, because the listeners reach the views only through `view` at the time
     * they fire.
     */
    override fun unbindViews() {

    }

    override fun getLayoutRes(): Int = R.layout.fragment_order_desk

    /**
     * Hands the injected bus to the base fragment.
     */
    override fun getBus(): EventBus = mBus
}
