/*
 * Renders a fixed list of SpaceDetail entries as rows that show a name and an address, with a
 * check mark on the entry that the DataController reports as current. Every decision is handed to
 * the controller: rows ask shouldShowCurrent while binding and report taps through chooseAddr. The
 * adapter never changes spaces, so a new selection shows only after the owner updates its state
 * and the rows are bound again.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.SpaceDetail
import kotterknife.bindView
import org.jetbrains.anko.sdk25.coroutines.onClick

class ChooseLocAdapter(val spaces: List<SpaceDetail>,
                       val controller: DataController): RecyclerView.Adapter<ChooseLocAdapter.ViewHolder>(){

    override fun getItemCount(): Int {
        return spaces.size
    }

    override fun onBindViewHolder(holder: ChooseLocAdapter.ViewHolder?, position: Int) {
        holder!!.bind(spaces[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ChooseLocAdapter.ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.choose_loc_list_item, parent, false)
        return ViewHolder(view, controller)
    }

    class ViewHolder(view: View, controller: DataController) :RecyclerView.ViewHolder(view){

        val mTvName : TextView by bindView(R.id.mTvName)
        val mTvAddr: TextView by bindView(R.id.mTvAddr)
        val mIvOk: View by bindView(R.id.mIvOk)

        val mController: DataController

        init { mController = controller }

        var mSpace: SpaceDetail? = null

        fun bind(space: SpaceDetail){
            mSpace = space
            if (mSpace != null){
                mTvName.text = "" + mSpace!!.name
                mTvAddr.text = mSpace!!.physical_address
                if (mController.shouldShowCurrent(space)){
                    mIvOk.visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the icon's space, so a row has the same
                    // layout whether or not it is current.
                    mIvOk.visibility = View.INVISIBLE
                }
            }
            // The listener is replaced on every bind, so a recycled row reports the space it shows
            // now rather than the one it showed before.
            itemView.onClick { mController.chooseAddr(space)}
        }
    }

    interface DataController {
        fun shouldShowCurrent(space: SpaceDetail): Boolean

        fun chooseAddr(space: SpaceDetail)
    }

}
