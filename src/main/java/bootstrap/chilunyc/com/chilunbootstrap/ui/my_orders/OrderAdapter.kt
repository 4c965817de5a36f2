/*
 * Presents a list of invoices as order rows in a RecyclerView, each showing its first line item, a
 * status label and, for unpaid invoices, a pay area. The adapter inflates rows and hands each
 * holder the DataController it was given, so pay taps and row taps go back to the owner. Each
 * row's countdown restarts from the invoice's remainTime when the row is attached to the window
 * and stops when it is detached, so only attached rows keep a timer running.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.Invoice

import cn.iwgang.countdownview.CountdownView

import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

import kotterknife.bindView

import org.jetbrains.anko.sdk25.coroutines.onClick

class OrderAdapter(val invoices: ArrayList<Invoice>, val controller: DataController) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // The countdown restarts from the stored invoices[pos].remainTime on every attach, not
        // from where it stopped on detach.
        val pos = holder.adapterPosition
        holder.refreshTime(invoices[pos].remainTime)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Stops ticking for rows that leave the window, so detached rows keep no running timer.
        holder.mCvRemainTime.stop()
    }

    override fun getItemCount(): Int = invoices.size

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder!!.bind(invoices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        //inflate your layout and pass it to view holder
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.order_list_item, parent, false)
        // The same controller goes to every holder, so clicks from any row reach one receiver.
        return ViewHolder(view, controller)
    }

    public class ViewHolder(view: View, val mController: DataController) : RecyclerView.ViewHolder(view) {
        val mSdvPic: SimpleDraweeView by bindView(R.id.mSdvPic)
        val mTvName: TextView by bindView(R.id.mTvName)
        val mTvStatus: TextView by bindView(R.id.mTvStatus)
        val mTvRoomName: TextView by bindView(R.id.mTvRoomName)
        val mTvRoomEquip: TextView by bindView(R.id.mTvRoomEquip)
        val mTvPrice: TextView by bindView(R.id.mTvPrice)
        val mFlPay: View by bindView(R.id.mFlPay)
        val mTvPay: TextView by bindView(R.id.mTvPay)
        val mCvRemainTime: CountdownView by bindView(R.id.mCvRemainTime)

        var mInvoice: Invoice? = null
        /**
         * A positive leftTime starts the countdown from that value; zero or a negative value stops
         * it and shows all zeros, so an invoice with remainTime 0 shows a zeroed display.
         */
        fun refreshTime(leftTime: Long) {
            if (leftTime > 0) {
                mCvRemainTime.start(leftTime)
            } else {
                mCvRemainTime.stop()
                mCvRemainTime.allShowZero()
            }
        }


        fun bind(invoice: Invoice) {
            mInvoice = invoice

            mInvoice?.let {
                // Only the first line item is shown, so bind needs line_items to hold a non-null
                // first entry.
                mTvName.text = it.line_items[0]!!.product_name
                mTvRoomName.text = it.line_items[0]!!.description
                mTvPrice.text = "￥" + it.line_items[0]!!.total_amount

                // Uri.parse runs only on a non-empty image string; otherwise the picture is cleared.
                if (!TextUtils.isEmpty(it.line_items[0]!!.image)) {
                    mSdvPic.setImageURI(Uri.parse(it.line_items[0]!!.image))
                } else {
                    mSdvPic.setImageURI(null as Uri?)
                }
                when {
                    it.status == "unpaid" -> {
                        mTvStatus.text = "待支付"
                        mFlPay.visibility = View.VISIBLE
                        mTvPay.text = "支付￥" + it.line_items[0]!!.total_amount
                    }
                    it.status == "cancelled" -> {
                        mTvStatus.text = "已取消"
                        mFlPay.visibility = View.GONE
                    }
                    else -> {
                        mTvStatus.text = "已支付"
                        mFlPay.visibility = View.GONE
                    }
                }

                // The listeners read mInvoice at click time, so a recycled holder acts on whichever
                // invoice it was last bound to.
                mTvPay.onClick {
                    mController.startPay(mInvoice!!)
                }
                itemView.onClick {
                    mController.showOrderDetail(mInvoice!!.id)

                }
            }
        }
    }

    /**
     * The owner implements this: a row tap passes the invoice id and a pay tap passes the whole
     * invoice.
     */
    public interface DataController {
        fun showOrderDetail(id: Int)
        fun startPay(invoice: Invoice)
    }
}
