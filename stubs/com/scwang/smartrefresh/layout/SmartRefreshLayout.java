// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served.
// Pull-to-refresh with load-more: the children written inside it in a layout stay in the view tree; all but
// the MaterialHeader are moved into a support SwipeRefreshLayout, which does the pull part. Load-more runs
// when the RecyclerView inside can no longer scroll down (after a scroll, or a layout that changed the
// visible rows), while load-more is enabled, the no-more-data flag is off and no refresh or load is running.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final SwipeRefreshLayout mSwipe;
    private RecyclerView mList;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to FrameLayout here, so no srl attribute such as srlEnableLoadMore is read
     * from the layout. SmartRefreshLayout reads those attributes to set its options.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipe = new SwipeRefreshLayout(context);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
        mSwipe.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return (mList != null ? mList : child).canScrollVertically(-1);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof MaterialHeader)) {
                content.add(getChildAt(i));
            }
        }
        View target;
        if (content.size() == 1) {
            target = content.get(0);
            removeView(target);
        } else {
            FrameLayout box = new FrameLayout(getContext());
            for (View view : content) {
                removeView(view);
                box.addView(view);
            }
            target = box;
        }
        mSwipe.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mList = findList(target);
        if (mList != null) {
            mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy >= 0) {
                        checkLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private void startRefresh() {
        mRefreshing = true;
        if (mListener != null) {
            mListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void checkLoadMore() {
        if (mListener == null || !mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) {
            return;
        }
        RecyclerView.Adapter adapter = mList.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || mList.canScrollVertically(1)) {
            return;
        }
        // No footer is drawn while loading in this stub, and finishLoadMore only clears mLoading.
        // SmartRefreshLayout shows a footer during load-more and hides it again when the load
        // finishes.
        mLoading = true;
        mListener.onLoadMore(this);
    }

    @Override
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    @Override
    public void autoRefresh() {
        mSwipe.setRefreshing(true);
        startRefresh();
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        mSwipe.setRefreshing(false);
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }
}
