/*
 * Hosts YijianFragment as the screen's content and builds the Dagger YijianComponent that both the
 * activity and the fragment inject from. initializeInjector must run before getComponent or mBus
 * is used.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian

import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.di.DaggerYijianComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.di.YijianComponent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class YijianActivity : BaseBootstrapActivity(), HasComponent<YijianComponent> {
  @Inject lateinit var mBus: EventBus

  /**
   * Assigned only in initializeInjector, so reading it before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mYijianComponent: YijianComponent
  override fun getComponent(): YijianComponent {
    return this.mYijianComponent
  }

  override fun getBus(): EventBus {
    return mBus
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment is added only on a fresh start, because after recreation the fragment manager
    // restores it and adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
          .add(android.R.id.content, YijianFragment(), "YijianFragment")
      safeCommit(transaction)
    }
  }

    override fun initializeInjector() {
        // The component is scoped per activity, so the fragment resolves the same presenter and
        // bus through getComponent.
        mYijianComponent = DaggerYijianComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mYijianComponent.inject(this)
    }
}
