/*
 * Binds a list of XkService items to RecyclerView rows inflated from service_list_item, showing
 * each logo, name and one-line description. The adapter reads the list it was given directly, so
 * the item count and positions follow that list. Clicks on a row's root view go to the
 * DataController passed in at construction, which every ViewHolder shares.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.service

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.XkService

import com.facebook.drawee.view.SimpleDraweeView

import kotterknife.bindView

import org.jetbrains.anko.sdk25.coroutines.onClick

class XkServiceAdapter(val xkServices: ArrayList<XkService>, val controller: DataController)
    : RecyclerView.Adapter<XkServiceAdapter.ViewHolder>() {
    /**
     * Callback the owner implements to react when a row is tapped; it receives the service bound
     * to that row.
     */
    interface DataController {
        fun openXkServiceDetail(service: XkService)
    }

    override fun getItemCount(): Int {
        return xkServices.size
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder!!.bind(xkServices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.service_list_item, parent, false)
        return ViewHolder(view, controller)
    }

    class ViewHolder(view: View, val mController: DataController) : RecyclerView.ViewHolder(view) {
        val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
        val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
        val mTvDesc: TextView by bindView(R.id.mTvDesc)
        val mFlRoot: View by bindView(R.id.mFlRoot)
        /**
         * Holds the service from the most recent bind, so a recycled row's click handler reports
         * the item currently shown.
         */
        var xkService: XkService? = null

        fun bind(service: XkService) {
            xkService = service
            xkService?.let {
                // A null or empty logo clears the image view.
                if (xkService?.logo != null && xkService?.logo?.length!! > 0) {
                    mSdvPic.setImageURI(Uri.parse(it.logo))
                } else {
                    mSdvPic.setImageURI(null as Uri?)
                }
                mTvName.text = "" + it.name
                mTvDesc.text = it.oneliner
                mFlRoot.onClick {
                    mController.openXkServiceDetail(xkService!!)
                }
            }
        }
    }
}
