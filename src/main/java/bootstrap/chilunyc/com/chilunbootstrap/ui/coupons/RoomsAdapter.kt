/*
 * RecyclerView adapter that shows a list of Room entries, one row per room, each inflated from
 * room_list_item. Each ViewHolder fills the picture, the name with capacity, the device text and
 * the price from its Room. Taps on the call and order areas go to the DataController the owner
 * supplies. The adapter keeps the caller's ArrayList by reference and reads its size on each
 * count.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.coupons

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.Room
import com.facebook.drawee.view.SimpleDraweeView
import kotterknife.bindView
import org.jetbrains.anko.sdk25.coroutines.onClick

class RoomsAdapter(val rooms : ArrayList<Room>,
                   val controller: RoomsAdapter.DataController,
                   val isMetting: Boolean = true) : RecyclerView.Adapter<RoomsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return rooms.size

    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // The position indexes rooms directly, so the list must still match the size last reported
        // by getItemCount.
        holder!!.bind(rooms[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.room_list_item, parent, false),
                controller, isMetting)
    }

    class ViewHolder(view: View, val mController: RoomsAdapter.DataController, showMapIcon: Boolean) : RecyclerView.ViewHolder(view) {
        var mRoom: Room? = null
        var mShowMapIcon: Boolean = true
        val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
        val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
        val mTvDesc: TextView by bindView(R.id.mTvDesc)
        val mTvPrice: TextView by bindView(io.talvilia.client.xingku.R.id.mTvPrice)
        val mLlCall: View by bindView(R.id.mLlCall)
        val mLlOrder: View by bindView(R.id.mLlOrder)

        init {
            mShowMapIcon = showMapIcon
        }

        fun bind(room: Room) {
            mRoom = room
            mRoom?.apply {
                // Holders are recycled, so the old picture is cleared first; otherwise a room
                // without images would show the previous room's picture.
                mSdvPic.setImageURI(null as Uri?)
                images?.let {
                    // Only the first image is used, and only when it is non-empty; otherwise
                    // the picture stays cleared.
                    if (it.isNotEmpty() && !TextUtils.isEmpty(it.get(0))) {
                        mSdvPic.setImageURI(Uri.parse(it.get(0)))
                    }
                }
                // With name "A" and capacity 8, this shows "A（8人）" using full-width parentheses.
                mTvName.text = "${name}（${capacity}人）"
                mTvDesc.text = deviceStr
                mTvPrice.text = actual_listing_price.toString()

                // Listeners are reassigned on every bind, which replaces those from the earlier
                // room; call always receives an empty string.
                mLlCall.onClick {
                    mController.call("")
                }

                mLlOrder.onClick {
                    // mRoom is read at tap time, so the order goes out for the room most recently
                    // bound to this holder.
                    mController.order(mRoom!!)
                }
            }
        }

    }

    /**
     * Implemented by the adapter's owner, which handles the call and order actions from each row.
     */
    interface DataController {
        fun call(phone : String)
        fun order(room : Room)
    }
}
