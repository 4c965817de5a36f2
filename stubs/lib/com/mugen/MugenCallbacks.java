// Stand-in for the Mugen library (com.mugen), which no registry serves: what the list tells the
// load-more attacher.
package com.mugen;

public interface MugenCallbacks {
    void onLoadMore();

    boolean isLoading();

    boolean hasLoadedAllItems();
}
