/*
 * Hosts the submit-fix screen. It builds a SubmitFixComponent from the application component,
 * injects its EventBus, and exposes the component through HasComponent to the SubmitFixFragment it
 * adds.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.di.DaggerSubmitFixComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.di.SubmitFixComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SubmitFixActivity : BaseBootstrapActivity(), HasComponent<SubmitFixComponent>{

  @Inject
  lateinit var mBus: EventBus

  override fun getBus() = mBus

  lateinit var mSubmitFixComponent: SubmitFixComponent

  override fun getComponent(): SubmitFixComponent = mSubmitFixComponent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Only on a fresh start: after recreation the fragment manager restores the existing fragment,
    // and adding another would stack a duplicate.
    if (savedInstanceState == null) {
      val transaction =
          supportFragmentManager.beginTransaction()
              .add(android.R.id.content, SubmitFixFragment(), "SubmitFixFragment");
      safeCommit(transaction)
    }
  }

  /**
   * mSubmitFixComponent is assigned before inject(), because getComponent() and getBus() read
   * lateinit fields that throw while unset.
   */
  override fun initializeInjector() {
    mSubmitFixComponent = DaggerSubmitFixComponent.builder()
        .applicationComponent((applicationComponent))
        .build()
    mSubmitFixComponent.inject(this)
  }
}
