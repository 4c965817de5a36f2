package bootstrap.chilunyc.com.chilunbootstrap.ui.fix

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.utils.idToColor
import bootstrap.chilunyc.com.model.common.FixJob
import kotterknife.bindView
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * The adapter reads fixJobs directly, so later changes to the list appear only after a notify call.
 */
class FixAdapter(val fixJobs: ArrayList<FixJob>, val controller: DataController) : RecyclerView.Adapter<FixAdapter.ViewHolder>() {
    /**
     * Return the size of your itemsList (invoked by the layout manager)
     */
    override fun getItemCount(): Int = fixJobs.size

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the itemView to reflect the item at the given position.
     *
     */
    override fun onBindViewHolder(holder: FixAdapter.ViewHolder?, position: Int) {
        // position always comes from getItemCount, so fixJobs must not shrink without notifying the
        // adapter.
        holder!!.bind(fixJobs[position])
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent an
     * item.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): FixAdapter.ViewHolder
            = ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.fix_list_item, parent, false), controller)

    interface DataController {
        fun openFixDetail(fixJob: FixJob)
    }

    class ViewHolder(view: View, controller: DataController) : RecyclerView.ViewHolder(view) {
        val mTvLabel: TextView by bindView(R.id.mTvLabel)
        val mVNote: View by bindView(R.id.mVNote)
        val mTvTitle: TextView by bindView(io.talvilia.client.xingku.R.id.mTvTitle)
        val mTvStatus: TextView by bindView(io.talvilia.client.xingku.R.id.mTvStatus)
        val mTvLoc: TextView by bindView(io.talvilia.client.xingku.R.id.mTvLoc)
        val mTvTime: TextView by bindView(io.talvilia.client.xingku.R.id.mTvTime)
        val mTvLabel2: TextView by bindView(R.id.mTvLabel2)
        val mTvRes: TextView by bindView(R.id.mTvRes)
        val mTvTime2: TextView by bindView(R.id.mTvTime2)
        var fixJob: FixJob? = null
            set(value: FixJob?) {
                field = value
            }

        val mController = controller

        fun bind(job: FixJob): Unit {
            fixJob = job
            fixJob?.let {
                aJob ->
                mTvTitle.text = aJob.subject
                mTvLoc.text = aJob.location.name
                mTvTime.text = aJob.showingSubmitTime
                mTvTime2.text = aJob.showingResTime
                // TextUtils.isEmpty treats null and "" alike, so either one hides the note row.
                if (!TextUtils.isEmpty(aJob.showingNote)) {
                    mTvRes.text = aJob.showingNote
                    mVNote.visibility = View.VISIBLE
                } else {
                    mVNote.visibility = View.GONE
                }

                when (aJob.state) {
                    "completed" -> {
                        mTvStatus.text = "已解决"
                        mTvStatus.setTextColor(idToColor(R.color.app_green))
                        mTvStatus.setBackgroundResource(R.drawable.yijiejue)
                    }
                    "received", "in_progress", "submit_task" -> {
                        // The outer branch already limits state to three values, so else here
                        // means only "submit_task".
                        mTvStatus.text = when (aJob.state) {
                            "received" -> "已接单"
                            "in_progress" -> "进行中"
                            else -> "已提交"
                        }
                        mTvStatus.setTextColor(idToColor(R.color.app_blue_green))
                        mTvStatus.setBackgroundResource(R.drawable.yihuifu)
                    }
                }
                // Any task_type other than "repair" gets the second label and background.
                if (aJob.task_type == "repair") {
                    mTvLabel.text = "报修"
                    mTvLabel.setBackgroundResource(R.drawable.baoxiu)
                } else {
                    mTvLabel.text = "吐槽"
                    mTvLabel.setBackgroundResource(R.drawable.tucao)
                }
            }
            // Each bind sets a new listener that replaces the old one, so a recycled row opens the
            // job it currently shows.
            itemView.onClick {
                mController?.openFixDetail(job)
            }
        }
    }
}
