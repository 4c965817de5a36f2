/*
 * Shows a list of Office records as desk cards in a RecyclerView and passes call, order and cancel
 * taps to a DataController. The adapter inflates desk_list_item for each new holder and binds the
 * Office at each position. Each ViewHolder fills its views from one Office and, after telling the
 * controller, flips that object's ordered flag itself. The Office is the same object held in
 * desks, so a later rebind of that row shows the changed state.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.Office
import com.facebook.drawee.view.SimpleDraweeView
import kotterknife.bindView
import me.gujun.android.taggroup.TagGroup
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * When showOrder is false, every card hides the order icon and its label.
 */
class DeskAdapter(val desks: ArrayList<Office>, val controller: DataController, val showOrder: Boolean = true)
: RecyclerView.Adapter<DeskAdapter.ViewHolder> () {

    override fun getItemCount(): Int {
        return desks.size
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder!!.bind(desks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.desk_list_item, parent, false)
        // The holder gets its own copy of the controller and the showOrder setting when it is
        // created.
        return ViewHolder(view, controller, showOrder)
    }

    /**
     * The host implements these callbacks. The only data the adapter changes itself is the ordered
     * flag.
     */
    interface DataController {
        fun callDesk(phone: String)
        fun orderDesk(desk: Office)
        fun cancelDesk(desk: Office)
    }

    class ViewHolder(view: View, val mController: DataController, val mShowOrder: Boolean = true)
        : RecyclerView.ViewHolder(view) {
        val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
        val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
        val mTvPrice: TextView by bindView(io.talvilia.client.xingku.R.id.mTvPrice)
        val mTvCount: TextView by bindView(R.id.mTvCount)
        val mTvDate: TextView by bindView(R.id.mTvDate)
        val mTvOrder: TextView by bindView(R.id.mTvOrder)
        val mTagGroup1: TagGroup by bindView(R.id.mTagGroup1)
        val mLlCall: View by bindView(R.id.mLlCall)
        val mIvOrder: ImageView by bindView(R.id.mIvOrder)
        /**
         * The click listener reads this field, so it always acts on the desk bound last. It is set
         * at the start of bind.
         */
        var mDesk: Office? = null

        /**
         * A recycled holder is bound again here, and its listeners are registered again, so taps
         * act on the newly shown Office.
         */
        fun bind(room: Office) {
            mDesk = room
            mDesk?.let {
                // Updates the order icon to match the desk's ordered state
                val refresh = {
                    if (!mDesk!!.ordered){
                        mIvOrder.setImageResource(R.drawable.heart)
                        // The drawable id is also stored as the view tag, so the icon being shown
                        // can be read back from the view.
                        mIvOrder.tag = R.drawable.heart
                    }else{
                        mIvOrder.setImageResource(R.drawable.heart_ok)
                        mIvOrder.tag = R.drawable.heart_ok
                    }
                }
                // With name "A" and capacity 4, this shows "A（4人）" using full-width brackets.
                mTvName.text = "${it.name}（${it.capacity}人）"
                mTvPrice.text = "${it.listing_price}"
                // Only the first image is loaded; the picture is cleared when the list is null or
                // empty or its first entry is blank.
                if (it.images != null && it.images.isNotEmpty() && !TextUtils.isEmpty(it.images[0])){
                    mSdvPic.setImageURI(Uri.parse(it.images[0]))
                } else {
                    mSdvPic.setImageURI(null as Uri?)
                }
                mTvCount.text = "${it.capacity}人"
                mTvDate.text = "${it.checkin_date}起"
                // Comma-separated, so "a,b" gives two tags; empty features clear the tags.
                if (!TextUtils.isEmpty(it.features)) mTagGroup1.setTags(it.features.split(","))
                else mTagGroup1.setTags(emptyList<String>())
                mLlCall.onClick {
                    mController.callDesk("")
                }
                // Both the icon and its label are shown or hidden together.
                if (mShowOrder){
                    mIvOrder.visibility = View.VISIBLE
                    mTvOrder.visibility = View.VISIBLE
                }else{
                    mIvOrder.visibility = View.GONE
                    mTvOrder.visibility = View.GONE
                }
                // The controller is told before the flag flips. An ordered desk is cancelled and
                // an unordered one is ordered.
                mIvOrder.onClick {
                    if (mDesk!!.ordered){
                        mController.cancelDesk(mDesk!!)
                    }else{
                        mController.orderDesk(mDesk!!)
                    }

                    // Flipping the flag on the shared Office keeps the new state when the row is
                    // rebound. The refresh call then swaps the heart icon.
                    mDesk!!.ordered = !mDesk!!.ordered
                    refresh()
                }
                // Draws the icon that matches the desk's state at bind time.
                refresh()
            }
        }
    }

}
