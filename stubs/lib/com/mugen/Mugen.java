// Stand-in for the Mugen library (com.mugen), which no registry serves: calls onLoadMore when a
// RecyclerView (linear layout manager) scrolls within the offset of its last item, unless it is
// loading or has loaded all items.
package com.mugen;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class Mugen {

    public static Attacher with(RecyclerView recyclerView, MugenCallbacks callbacks) {
        return new Attacher(recyclerView, callbacks);
    }

    public static class Attacher extends RecyclerView.OnScrollListener {
        private final RecyclerView mRecyclerView;
        private final MugenCallbacks mCallbacks;
        private boolean mEnabled = true;
        private int mOffset;

        Attacher(RecyclerView recyclerView, MugenCallbacks callbacks) {
            mRecyclerView = recyclerView;
            mCallbacks = callbacks;
        }

        public Attacher start() {
            mRecyclerView.addOnScrollListener(this);
            return this;
        }

        public void setLoadMoreEnabled(boolean enabled) {
            mEnabled = enabled;
        }

        public void setLoadMoreOffset(int offset) {
            mOffset = offset;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (mEnabled && !mCallbacks.isLoading() && !mCallbacks.hasLoadedAllItems()
                    && lm.findLastVisibleItemPosition() >= lm.getItemCount() - 1 - mOffset) {
                mCallbacks.onLoadMore();
            }
        }
    }
}
