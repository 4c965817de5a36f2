/*
 * Shows a list of OrderDeskResult bookings in a RecyclerView, one row per element of rooms.
 * onCreateViewHolder inflates the row layout and hands each ViewHolder the controller and the
 * isMetting flag. onBindViewHolder passes rooms[position] to ViewHolder.bind, which fills in the
 * picture, the name with the capacity, and the invoice total. The adapter reads the rooms list it
 * was given, so changes to that list appear only after the adapter is notified.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.OrderDeskResult
import bootstrap.chilunyc.com.model.common.Room

import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

import kotterknife.bindView

import org.jetbrains.anko.sdk25.coroutines.onClick

public class MySpacesAdapter(val rooms: ArrayList<OrderDeskResult>,
                             val controller: DataController,
                             val isMetting: Boolean = true):
        RecyclerView.Adapter<MySpacesAdapter.ViewHolder>() {

    /**
     * The row count follows rooms.size at each call, so it stays in step with the same list that
     * onBindViewHolder indexes.
     */
    override fun getItemCount(): Int = rooms.size

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Holders are reused, so bind must reset every view it touches. This is why the image is
        // cleared when it is missing, rather than left unchanged.
        holder!!.bind(rooms[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params from the row XML apply.
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.my_spaces_list_item, parent, false)
                ,controller,isMetting)
    }

    class ViewHolder(view: View, val mController:DataController, showMapIcon:Boolean) : RecyclerView.ViewHolder(view) {
        val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
        val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
        val mTvDesc: TextView by bindView(R.id.mTvDesc)
        val mLlCall: View by bindView(R.id.mLlCall)

        /**
         * Holds the last item bound to this row and is replaced on each bind.
         */
        var mRoom : OrderDeskResult? = null
        var mShowMapIcon: Boolean = showMapIcon

        fun bind(room : OrderDeskResult):Unit{
                mRoom = room
                mRoom?.let {
                    // Only the first area image is loaded. If it is missing or empty, the image is
                    // cleared on this bind.
                    if (it.area != null && it.area.images != null && it.area.images.isNotEmpty() && !TextUtils.isEmpty(it.area.images[0])) mSdvPic.setImageURI(Uri.parse(it.area.images[0])) else mSdvPic.setImageURI(null as Uri?)
                    // For example, a name of "A" and a capacity of 8 give "A（8人）".
                    mTvName.text = it.area.name+"（" + it.area.capacity+"人）"
                    mTvDesc.text = it.invoice.total_amount.toString()
                    // Clicks are consumed without any action
                    mLlCall.onClick {
                    }
                }
        }
    }


    /**
     * These are callbacks that the host supplies. Each ViewHolder keeps a reference to them as
     * mController.
     */
    interface DataController {

        fun call(phone: String)

        fun order(room: Room)
    }
}
