/*
 * Checks the find tab's product grids and the search screen against the test server. It covers the
 * error view and its retry after the server comes back, paging by 15 with load-more, keyword
 * filters and the empty view, the second tab, and a failed load-more that a later scroll retries.
 * openFind fills the shared main and find fields, so it must run before grid.
 */
package com.zalbetix.zc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.main.FindFragment;
import com.zalbetix.zc.ui.main.SearchActivity;
import com.zalbetix.zc.ui.main.find.HomeFIndItemFragment;
import org.junit.Test;
import server.ApiServer;

public class FindTest extends ShopTest {
    private MainActivity main;
    private FindFragment find;

    /**
     * The find fragment is looked up by the tag "tab2", under which the tab host adds it.
     */
    private void openFind() {
        main = start(MainActivity.class);
        click(main, R.id.tv_find);
        find = (FindFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
    }

    /**
     * page is the index among the find fragment's child fragments: 0 is the first tab's grid, 1
     * the second's.
     */
    private HomeFIndItemFragment grid(int page) {
        return (HomeFIndItemFragment) find.getChildFragmentManager().getFragments().get(page);
    }

    @Test
    public void gridPerFlagWithErrorRetryKeywordsAndEmptyView() throws Exception {
        // The port is kept so the restarted server answers on the same address; stopping it before
        // openFind makes the first request fail.
        int port = server.port();
        server.stop();
        openFind();
        waitFor(() -> "请求异常".equals(toast()));
        View error = grid(0).getView().findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("网络正在开小差", text(error, R.id.tv_tip));
        // The server is back before the retry tap, so the retry succeeds and hides the error view.
        server = ApiServer.start(port);
        click(error.findViewById(R.id.btn_go));
        RecyclerView cells = grid(0).getView().findViewById(R.id.rv_content);
        // 15 is one page; the scroll to the end then loads the rest, 18 in all for this grid.
        waitFor(() -> cells.getAdapter().getItemCount() == 15);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(2, ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
        assertEquals("云南古树普洱茶", text(cells.getChildAt(0), R.id.tv_product_name));
        scrollToEnd(cells);
        waitFor(() -> cells.getAdapter().getItemCount() == 18);
        // A keyword reloads the grid from the first page; 茶 matches 5 products.
        grid(0).setKeyWords("茶");
        waitFor(() -> cells.getAdapter().getItemCount() == 5);
        assertEquals("武夷山大红袍", text(row(cells, 1), R.id.tv_product_name));
        click(cells.getChildAt(1));
        assertEquals(id(108), shadowOf(main).getNextStartedActivity().getStringExtra("product_id"));
        // A keyword with no match shows the error view with the empty text and leaves the adapter
        // at 0.
        grid(0).setKeyWords("榴莲");
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("暂无内容", text(error, R.id.tv_tip));
        assertEquals(0, cells.getAdapter().getItemCount());

        // Tapping the second tab makes grid 1 the visible page, which its user-visible hint
        // confirms.
        click(((ViewGroup) find.getView().findViewById(R.id.find_tab_layout)).getChildAt(1));
        HomeFIndItemFragment hot = grid(1);
        assertTrue(hot.getUserVisibleHint());
        hot.setKeyWords("不存在");
        View empty = hot.getView().findViewById(R.id.error_view);
        // The error view is reused for the empty case, so the tip text is what is waited on.
        waitFor(() -> "暂无内容".equals(text(empty, R.id.tv_tip)));
        assertEquals(View.VISIBLE, empty.getVisibility());
        // An empty keyword clears the filter, and the hot grid lists its 5 products again.
        hot.setKeyWords("");
        RecyclerView hotCells = hot.getView().findViewById(R.id.rv_content);
        waitFor(() -> hotCells.getAdapter().getItemCount() == 5);
        assertEquals("宁夏中宁枸杞", text(row(hotCells, 1), R.id.tv_product_name));
    }

    @Test
    public void failedLoadMoreIsRetriedInGridAndSearch() throws Exception {
        // With 16 more products a second full page exists: the load-more made offline leaves 15,
        // and the next scroll retries it and reaches 30.
        addProducts(16);
        openFind();
        RecyclerView cells = grid(0).getView().findViewById(R.id.rv_content);
        waitFor(() -> cells.getAdapter().getItemCount() == 15);
        offline(() -> scrollToEnd(cells));
        assertEquals(15, cells.getAdapter().getItemCount());
        scrollToEnd(cells);
        waitFor(() -> cells.getAdapter().getItemCount() == 30);

        SearchActivity search = start(SearchActivity.class);
        type(search, R.id.tv_search_content, "普洱");
        click(search, R.id.tv_search);
        RecyclerView rows = search.findViewById(R.id.rv_content);
        // The same retry holds in search: 普洱 fills a first page of 15, and after the offline
        // failure a second scroll adds the other 2 for 17.
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        offline(() -> scrollToEnd(rows));
        assertEquals(15, rows.getAdapter().getItemCount());
        scrollToEnd(rows);
        waitFor(() -> rows.getAdapter().getItemCount() == 17);
    }

    @Test
    public void searchListsMatchesOrSaysNone() {
        openFind();
        click(find.getView().findViewById(R.id.layout_find_search));
        SearchActivity search = (SearchActivity) startNext(main);
        // An empty query is refused with a toast before any request.
        click(search, R.id.tv_search);
        assertEquals("请输入要搜索的内容", toast());
        type(search, R.id.tv_search_content, "水果");
        click(search, R.id.tv_search);
        RecyclerView rows = search.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("赣南脐橙", text(row(rows, 0), R.id.tv_product_name));
        assertEquals("海南椰子", text(row(rows, 3), R.id.tv_product_name));
        // Child 1 is the second match, whose product_id goes out as the extra.
        click(rows.getChildAt(1));
        assertEquals(id(113), shadowOf(search).getNextStartedActivity().getStringExtra("product_id"));
        type(search, R.id.tv_search_content, "没有的东西");
        click(search, R.id.tv_search);
        View empty = search.findViewById(R.id.error_view);
        // For a query with no match the error view shows its own wording and the refresh layout is
        // hidden.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("没有搜到相关产品", text(empty, R.id.tv_tip));
        assertEquals(View.GONE, search.findViewById(R.id.refreshLayout).getVisibility());
    }
}
