/*
 * Shows the activity_yunxin layout and closes the screen when the title bar's left button is
 * tapped.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yunxin

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import bootstrap.chilunyc.com.chilunbootstrap.R
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar

class YunxinActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yunxin)

        (findViewById(R.id.mTitleBar) as CenterTitleSideButtonBar).setLeftButtonOnClickListener {
            finish()
        }
    }
}
