// Stand-in for piasy's SafelyAndroid library, which no registry serves: whatever commits fragment
// transactions tells whether it is resumed, that is, whether a commit now is safe.
package com.github.piasy.safelyandroid.fragment;

public interface TransactionCommitter {
    boolean isCommitterResumed();
}
