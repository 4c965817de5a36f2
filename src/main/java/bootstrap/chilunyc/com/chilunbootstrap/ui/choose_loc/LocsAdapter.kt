/*
 * Renders city names in a strip where each item is the same width. The item at currentIndex shows
 * its indicator. A tap moves the selection, rebinds every item and reports the index to the
 * controller.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R

import org.jetbrains.anko.sdk25.coroutines.onClick

class LocsAdapter(private val mLocations: List<String>,private val mWidth: Int,val controller: DataController) : RecyclerView.Adapter<LocsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.loc_litem_item, parent, false)
        val lp = itemView.layoutParams
        // Integer division splits the width. For example, 1080 px over 4 cities gives 270 px each,
        // and any remainder is dropped.
        lp.width = mWidth / mLocations.size
        return ItemViewHolder(itemView)
    }

    /**
     * Starts at 0 to match the fragment, which shows the first city's list by default.
     */
    var currentIndex = 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val name = mLocations[position]
        holder.mTv.text = name

        if (currentIndex == position){
            holder.mIndicator.visibility = View.VISIBLE
        }else{
            holder.mIndicator.visibility = View.INVISIBLE
        }

        // The listener captures the position at bind time. notifyDataSetChanged rebinds every
        // item, so each listener is refreshed.
        holder.itemView.onClick {
            currentIndex = position
            notifyDataSetChanged()
            controller.chooseLoc(position)
        }
    }

    override fun getItemCount(): Int {
        return mLocations.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTv: TextView = itemView.findViewById(R.id.mTv)
        val mIndicator: View = itemView.findViewById(R.id.mIndicator)
    }

    interface DataController{
        fun chooseLoc(index: Int)
    }
}
