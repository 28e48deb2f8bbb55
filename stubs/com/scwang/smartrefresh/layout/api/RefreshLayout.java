// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), not served:
// the refresh layout as its listener sees it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Shows the refresh indicator and runs the listener's onRefresh. */
    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);

    void setNoMoreData(boolean noMoreData);
}
