/*
 * Feeds a RecyclerView with one FixJob flattened into three kinds of rows, each built by its own
 * holder class. Item count, view type and binding all derive positions from the same layout, so
 * they must change together: position 0 is the job, attachments follow, and notes come last. Every
 * holder receives the same DataController.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.utils.idToColor
import bootstrap.chilunyc.com.model.common.FixJob
import bootstrap.chilunyc.com.model.common.FixJob.Attachment
import bootstrap.chilunyc.com.model.common.FixJob.Note
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import kotterknife.bindView

class FixDetailAdapter(val fixJob: FixJob, val controller: DataController) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For example, 2 attachments and 3 notes give 6 rows: positions 1–2 for attachments and 3–5
     * for notes.
     */
    override fun getItemCount(): Int {
        return fixJob.notes.size + 1 + fixJob.attachments.size
    }

    // 0: job header, then one item per attachment, then one per note
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else if (position <= fixJob.attachments.size) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Each cast assumes the holder was created for this position's view type; a mismatch
        // throws ClassCastException.
        if (position == 0) {
            (holder as FixHolder).bind(fixJob)
        } else if (position <= fixJob.attachments.size) {
            // True only for the last attachment row. With 2 attachments, position 2 shows the line
            // and position 1 hides it.
            val showLine: Boolean = position == fixJob.attachments.size
            (holder as PicHolder).bind(fixJob.attachments.get(position - 1), showLine)
        } else {
            (holder as NoteHolder).bind(fixJob.notes.get(position - fixJob.attachments.size - 1))
        }
    }

    /**
     * parent is force-unwrapped, so a null parent throws. Any view type other than 0 or 1 becomes
     * a note row.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                return FixHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.fix_detail_list_item1, parent, false), controller)
            }
            1 -> {
                return PicHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.fix_detail_list_item3, parent, false), controller)
            }
            else -> {
                return NoteHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.fix_detail_list_item2, parent, false), controller)
            }
        }
    }

    /**
     * Header row showing the subject, location name, submit time and a coloured status tag.
     */
    class FixHolder(view: View, controller: DataController) : RecyclerView.ViewHolder(view) {
        val mController: DataController = controller
        val mTvLabel: TextView by bindView(R.id.mTvLabel)
        val mTvTitle: TextView by bindView(R.id.mTvTitle)
        val mTvStatus: TextView by bindView(R.id.mTvStatus)
        val mTvLoc: TextView by bindView(R.id.mTvLoc)
        val mTvTime: TextView by bindView(R.id.mTvTime)

        var fixJob: FixJob? = null

        fun bind(job: FixJob) {
            fixJob = job

            mTvTitle.text = fixJob!!.subject
            mTvLoc.text = fixJob!!.location.name
            mTvTime.text = fixJob!!.showingSubmitTime

            // Only these four states set the status view. Any other value leaves the text, colour
            // and background from this holder's previous bind.
            when (fixJob!!.state) {
                "submit_task" -> {
                    mTvStatus.text = "已提交"
                    mTvStatus.setTextColor(idToColor(R.color.app_blue_green))
                    mTvStatus.setBackgroundResource(R.drawable.yihuifu)
                }
                "in_progress" -> {
                    mTvStatus.text = "进行中"
                    mTvStatus.setTextColor(idToColor(R.color.app_blue_green))
                    mTvStatus.setBackgroundResource(R.drawable.yihuifu)
                }
                "received" -> {
                    mTvStatus.text = "已接单"
                    mTvStatus.setTextColor(idToColor(R.color.app_blue_green))
                    mTvStatus.setBackgroundResource(R.drawable.yihuifu)
                }
                "completed" -> {
                    // Completed gets its own green colour and background; the other three states
                    // share the blue-green style.
                    mTvStatus.text = "已解决"
                    mTvStatus.setTextColor(idToColor(R.color.app_green))
                    mTvStatus.setBackgroundResource(R.drawable.yijiejue)
                }
            }
        }
    }

    /**
     * Note row showing the operator's avatar and name, the note body and its time.
     */
    class NoteHolder(view: View, controller: DataController) : RecyclerView.ViewHolder(view) {
        val mController: DataController = controller
        val mSdvPic: SimpleDraweeView by bindView(R.id.mSdvPic)
        val mTvName: TextView by bindView(R.id.mTvName)
        val mTvDesc: TextView by bindView(R.id.mTvDesc)
        val mTvTime: TextView by bindView(R.id.mTvTime)

        var note: Note? = null

        fun bind(note: Note) {
            this.note = note

            if (note != null) {
                // An empty or missing avatar clears the image instead of loading one.
                if (!TextUtils.isEmpty(note?.operator?.avatar)) {
                    mSdvPic.setImageURI(Uri.parse(note?.operator?.avatar))
                } else {
                    mSdvPic.setImageURI(null as Uri?)
                }
                mTvTime.setText(note?.showingTime)
                mTvName.setText(note?.operator?.name)
                mTvDesc.setText(note?.body)
            }
        }
    }

    /**
     * Attachment row that loads the image from its URL with Glide and shows a divider line when
     * asked.
     */
    class PicHolder(view: View, controller: DataController) : RecyclerView.ViewHolder(view) {
        val mController: DataController = controller
        val mSdvPic: ImageView by bindView(R.id.mSdvPic)
        val mVLine: View by bindView(R.id.mVLine)

        var pic: Attachment? = null

        /**
         * showLine defaults to false, so callers that omit it hide the divider.
         */
        fun bind(attachment: Attachment, showLine: Boolean = false) {
            pic = attachment

            // An empty URL skips the load, so the view keeps whatever image it last showed.
            if (pic != null && !TextUtils.isEmpty(pic!!.url))
                Glide.with(App.ins()).load(pic!!.url).into(mSdvPic)

            if (showLine) {
                mVLine.visibility = View.VISIBLE
            } else {
                mVLine.visibility = View.GONE
            }
        }
    }

    /**
     * Callback handed to every holder; openFixDetail takes the FixJob to open.
     */
    interface DataController {
        fun openFixDetail(fixJob: FixJob)
    }
}
