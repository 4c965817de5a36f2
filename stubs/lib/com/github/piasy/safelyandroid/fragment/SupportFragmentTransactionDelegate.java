// Stand-in for piasy's SafelyAndroid library, which no registry serves: commits a transaction at
// once while its committer is resumed, else holds it until onResumed().
package com.github.piasy.safelyandroid.fragment;

import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class SupportFragmentTransactionDelegate {

    private final List<FragmentTransaction> mPending = new ArrayList<>();

    /**
     * @return true when the transaction was committed now, false when it is held.
     */
    public boolean safeCommit(TransactionCommitter committer, FragmentTransaction transaction) {
        if (committer.isCommitterResumed()) {
            transaction.commit();
            return true;
        }
        mPending.add(transaction);
        return false;
    }

    /**
     * @return true when held transactions were committed.
     */
    public boolean onResumed() {
        if (mPending.isEmpty()) {
            return false;
        }
        for (FragmentTransaction transaction : mPending) {
            transaction.commit();
        }
        mPending.clear();
        return true;
    }
}
