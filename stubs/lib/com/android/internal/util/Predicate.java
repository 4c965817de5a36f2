// Stand-in for the platform's hidden com.android.internal.util.Predicate, which Fresco 1.5 uses
// and which newer Android releases (SDK 35, the host here) no longer carry.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
