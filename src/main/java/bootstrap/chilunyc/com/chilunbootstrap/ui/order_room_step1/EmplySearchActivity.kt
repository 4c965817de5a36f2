package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.model.common.Employer
import kotlinx.android.synthetic.main.activity_emply_search.*

/**
 * Searches the org members by name; a tapped member is returned as "employer".
 */
class EmplySearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emply_search)
        val members = App.ins().orgMembers.orEmpty()
        var shown: List<Employer> = members
        fun show() {
            mLvEmps.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, shown.map { it.name })
        }
        show()
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                shown = members.filter { it.name.contains(s.toString().trim()) }
                show()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        mLvEmps.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("employer", shown[position]))
            finish()
        }
    }
}
