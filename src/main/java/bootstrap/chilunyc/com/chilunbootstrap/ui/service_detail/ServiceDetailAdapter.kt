/*
 * Shows service categories in a RecyclerView, one inflated service_detail_item row each. Each
 * ViewHolder fills name, description, conditions and list price from its category. Taps on the
 * apply view are forwarded to the DataController passed into the adapter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.XkService

import kotterknife.bindView

import org.jetbrains.anko.sdk25.coroutines.onClick

class ServiceDetailAdapter(val cats: ArrayList<XkService.ServiceCat>, val controller: DataController) : RecyclerView.Adapter<ServiceDetailAdapter.ViewHolder>() {


    override fun getItemCount(): Int = cats.size

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // holder is nullable only in this override's signature, and !! throws if it is ever null.
        holder!!.bind(cats[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ServiceDetailAdapter.ViewHolder {

        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.service_detail_item, parent, false)
        return ServiceDetailAdapter.ViewHolder(view, controller)
    }


    /**
     * Callback supplied by the host to act when the user taps apply on a category.
     */
    interface DataController {
        fun apply(cat: XkService.ServiceCat)
    }


    /**
     * item Holder
     */
    class ViewHolder(view: View, val mController: DataController) : RecyclerView.ViewHolder(view) {


        var mCat: XkService.ServiceCat? = null
        val mTvName: TextView by bindView(R.id.mTvName)
        val mTvApply: TextView by bindView(R.id.mTvApply)
        val mTvDetail: TextView by bindView(R.id.mTvDetail)
        val mTvCon: TextView by bindView(R.id.mTvCon)
        val mTvPrice: TextView by bindView(R.id.mTvPrice)

        fun bind(cat: XkService.ServiceCat) {


            mCat = cat
            // mCat was just set to a non-null cat, so this block always runs.
            mCat?.let {
                mTvDetail.text = it.description
                mTvCon.text = "使用条件：${it.conditions}"
                mTvPrice.text = "价格：${it.list_price}"
                mTvName.text = it.service_category.name
            }

            // The listener is replaced on each bind, so a recycled holder applies the category it
            // was most recently bound to.
            mTvApply.onClick {
                mController.apply(cat)
            }
        }
    }


}
