/*
 * Lists employers in a RecyclerView, with each row inflated from select_emp_list_item and showing
 * an avatar and a name. The adapter reads from the list it was given. Every ViewHolder receives
 * the same DataController, whose interface declares no members.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.Employer

import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

import kotterknife.bindView

class SelectEmpAdapter(val employers: ArrayList<Employer>,val controller: DataController) : RecyclerView.Adapter<SelectEmpAdapter.ViewHolder>(){
    override fun getItemCount(): Int = employers.size

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // The holder is assumed non-null here.
        holder!!.bind(employers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): SelectEmpAdapter.ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.select_emp_list_item,parent,false)
        return SelectEmpAdapter.ViewHolder(view, controller)
    }

    class ViewHolder(view: View,controller: DataController): RecyclerView.ViewHolder(view) {
        val mController: DataController = controller
        /**
         * The view ids come from io.talvilia.client.xingku.R, while the layout is inflated from
         * this module's R. The views are looked up lazily on first access.
         */
        val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
        val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
        var mEmployer : Employer ? = null
        /**
         * Each bind replaces mEmployer, so a recycled holder always reflects the last row it was
         * bound to.
         */
        fun bind(employer: Employer){
            mEmployer = employer
            mEmployer?.let {
                mSdvPic.setImageURI(it.getAvatarUri())
                mTvName.text = "${it.name}"
            }
        }
    }


    /**
     * Holders keep this as mController but never call anything on it.
     */
    interface DataController {
    }
}
