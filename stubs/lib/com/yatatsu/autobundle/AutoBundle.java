// Stand-in for the AutoBundle library (com.yatatsu:autobundle), which no registry serves:
// bind(target) finds the committed <Target>AutoBundle class and binds an Activity's intent extras
// or a support Fragment's arguments into the target's fields.
package com.yatatsu.autobundle;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AutoBundle {

    private AutoBundle() {
    }

    public static void bind(Object target) {
        Class<?> type = target.getClass();
        Class<?> binder;
        try {
            binder = Class.forName(type.getName() + "AutoBundle", true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            return; // the target has no bundled fields
        }
        try {
            if (target instanceof Activity) {
                Intent intent = ((Activity) target).getIntent();
                if (intent != null) {
                    binder.getMethod("bind", type, Intent.class).invoke(null, target, intent);
                }
            } else if (target instanceof Fragment) {
                Method bind = binder.getMethod("bind", type);
                bind.invoke(null, target);
            }
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("cannot bind " + type.getName(), e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot bind " + type.getName(), e.getCause());
        }
    }
}
