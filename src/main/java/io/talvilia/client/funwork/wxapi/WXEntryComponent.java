/*
 * Per-activity Dagger component that takes its EventBus from ApplicationComponent and injects
 * WXEntryActivity.
 */
package io.talvilia.client.funwork.wxapi;

import bootstrap.chilunyc.com.base.di.PerActivity;
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {})
public interface WXEntryComponent {

    void inject(WXEntryActivity activity);
}
