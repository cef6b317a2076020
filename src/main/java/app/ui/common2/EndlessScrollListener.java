/*
 * Watches a RecyclerView's scroll and asks the subclass for more items when the last visible
 * position comes within visibleThreshold of the item count. onScrolled keeps a loading flag and
 * the last known item count. A request sets loading, and loading is cleared only when the
 * adapter's count grows, so one request is made per batch. previousTotal counts the requests and
 * is passed to onLoadMore as the page number.
 */
package app.ui.common2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener for RecyclerViews.
 * Allows for endless scrolling.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int visibleThreshold = 5;
    public int previousTotal = 0;
    public int previousItemCount = 0;
    public boolean loading = true;

    public RecyclerView.LayoutManager layoutManager;


    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Example: with 20 items, last visible position 16 and threshold 5, 16 + 5 = 21 > 20, so page
     * previousTotal + 1 is requested once loading is false.
     */
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItem = 0;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager)layoutManager).findLastVisibleItemPositions(null);

            // take the largest last visible position over all spans
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0) {
                    lastVisibleItem = lastVisibleItemPositions[i];
                }
                else if (lastVisibleItemPositions[i] > lastVisibleItem) {
                    lastVisibleItem = lastVisibleItemPositions[i];
                }
            }
        }
        else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // A shrinking count, such as a cleared list, restarts paging at page 1; at zero, loading
        // is set so that the next growth re-arms the listener.
        if (totalItemCount < previousItemCount) {
            this.previousTotal = 0;
            this.previousItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        if (loading && totalItemCount > previousItemCount) {
            loading = false;
            previousItemCount = totalItemCount;
        }

        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            previousTotal++;
            onLoadMore(previousTotal, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
