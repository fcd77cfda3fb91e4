/*
 * Robolectric tests for OrderPriceChangeListActivity and SearchOrderPriceActivity against a
 * StubServer: paging the order list, refreshing it after a store change, and changing the price of
 * an unpaid order through its dialog from either screen. Setup opens the tile as user "1" and
 * waits for the first 10 rows. The price dialog is reached by tapping a row's cd3 and is taken as
 * the latest dialog. After a change, both the store's money value and the row's text are checked.
 */
package com.bc.bchome.modular.work.orderpricechange.view;

import static com.bc.bchome.ServerSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderPriceJobTest {
    private StubServer server;
    /**
     * The list under test, opened anew for each test.
     */
    private OrderPriceChangeListActivity list;

    @Before
    public void openTheTile() throws Exception {
        server = ServerSupport.server();
        list = ServerSupport.openTile("1", 5, OrderPriceChangeListActivity.class);
        // The first page holds 10 rows; tests begin from it.
        until(() -> count(list) == 10);
    }

    @Test
    public void listsOrdersPageByPage() throws Exception {
        // newest first: order 12 (unpaid), then 11 (paid)
        assertEquals("李娜", text(list, 0, R.id.tvName));
        assertEquals("电话: 13911110012", text(list, 0, R.id.tvPhone));
        assertEquals("订单价格：3980.00", text(list, 0, R.id.tvKeType));
        assertEquals("公务员笔试班", text(list, 0, R.id.tvKeName));
        assertEquals("2024-05-06 15:15:00", text(list, 0, R.id.tvTime));
        // cd3, which opens the price dialog, is shown only on the unpaid order; the paid order
        // below has it hidden.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cd3).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.cd3).getVisibility());

        list.refresh.autoLoadMore();
        // The first load-more brings the last 2 orders, 12 in all.
        until(() -> count(list) == 12);
        list.refresh.autoLoadMore();
        // A second load-more finds no more data; once the layout settles the count is still 12.
        until(() -> list.refresh.getState() == RefreshState.None);
        assertEquals(12, count(list));

        // The store is edited behind the app's back, so only a refresh from page 1 can show the
        // new price.
        server.store.get("orders", "12").addProperty("money", "3680.00");
        list.refresh.autoRefresh();
        // The refresh replaces the list with page 1, so the count drops back to 10.
        until(() -> count(list) == 10);
        assertEquals("订单价格：3680.00", text(list, 0, R.id.tvKeType));
    }

    @Test
    public void changesThePriceOfAnUnpaidOrder() throws Exception {
        Dialog dialog = openPriceDialog(list, 0);
        assertEquals("13911110012", ((TextView) dialog.findViewById(R.id.tvPhone)).getText().toString());
        // The input's hint carries the order's current price, here "3980.00".
        assertEquals("3980.00", ((TextView) dialog.findViewById(R.id.edInput)).getHint().toString());
        // An empty input is refused on the device before any request is made.
        says(dialog.findViewById(R.id.tv_confired), "请输入订单价格");
        ((TextView) dialog.findViewById(R.id.edInput)).setText("0");
        tap(dialog.findViewById(R.id.tv_confired));
        // "0" passes the empty check but is refused with this toast, and the stored price stays as
        // it was.
        until(() -> "订单价格须为大于0的数字".equals(toast()));
        assertEquals("3980.00", money("12"));

        // The dialog is opened again and the newest dialog is used for the second attempt.
        dialog = openPriceDialog(list, 0);
        ((TextView) dialog.findViewById(R.id.edInput)).setText("3580");
        tap(dialog.findViewById(R.id.tv_confired));
        until(() -> "改价成功".equals(toast()));
        // The store keeps the text as typed ("3580", no decimals), and the row then shows it the
        // same way.
        assertEquals("3580", money("12"));
        until(() -> "订单价格：3580".equals(text(list, 0, R.id.tvKeType)));
    }

    @Test
    public void searchesByPhoneOrCourseAndChangesThePriceThere() throws Exception {
        tap(list.iToolbar.getRightImageView());
        SearchOrderPriceActivity search = next(list, SearchOrderPriceActivity.class);
        RecyclerView rows = search.recyclerView;
        // A search matches by course name (2 orders) and, below, by phone (1 order).
        search(search, "银行招聘班");
        until(() -> count(rows) == 2);
        assertEquals("钱静", text(rows, 0, R.id.tvName));

        search(search, "13911110009");
        until(() -> count(rows) == 1 && "赵琳".equals(text(rows, 0, R.id.tvName)));
        Dialog dialog = openPriceDialog(rows, 0);
        ((TextView) dialog.findViewById(R.id.edInput)).setText("1880");
        tap(dialog.findViewById(R.id.tv_confired));
        until(() -> "改价成功".equals(toast()));
        // Order 9 is the one whose phone was searched; the change made from the search page is
        // stored the same way.
        assertEquals("1880", money("9"));
        until(() -> "订单价格：1880".equals(text(rows, 0, R.id.tvKeType)));
    }

    /**
     * Takes an Object because row accepts either an activity or a RecyclerView, so the helper
     * serves the list and the search results. It taps cd3 on the row and returns the dialog shown
     * last.
     */
    private Dialog openPriceDialog(Object rows, int position) throws InterruptedException {
        tap(row(rows, position).findViewById(R.id.cd3));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads an order's money from the store as a string, through Store.s.
     */
    private String money(String id) {
        return Store.s(server.store.get("orders", id), "money");
    }
}
