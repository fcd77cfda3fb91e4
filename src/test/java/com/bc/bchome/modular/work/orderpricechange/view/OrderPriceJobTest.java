package com.bc.bchome.modular.work.orderpricechange.view;

import static android.os.Looper.getMainLooper;
import static com.bc.bchome.ServerSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.ServerSupport;
import com.bc.lib.utils.FastClickUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderPriceJobTest {
    private StubServer server;
    private OrderPriceChangeListActivity list;

    @Before
    public void openTheTile() throws Exception {
        server = ServerSupport.server();
        list = Robolectric.buildActivity(OrderPriceChangeListActivity.class, ServerSupport.openTile("1", 5)).setup().get();
        await(() -> list.recyclerView.getAdapter().getItemCount() == 10);
    }

    @Test
    public void listsOrdersPageByPage() throws Exception {
        // newest first: order 12 (unpaid), then 11 (paid)
        assertEquals("李娜", text(list.recyclerView, 0, R.id.tvName));
        assertEquals("电话: 13911110012", text(list.recyclerView, 0, R.id.tvPhone));
        assertEquals("订单价格：3980.00", text(list.recyclerView, 0, R.id.tvKeType));
        assertEquals("公务员笔试班", text(list.recyclerView, 0, R.id.tvKeName));
        assertEquals("2024-05-06 15:15:00", text(list.recyclerView, 0, R.id.tvTime));
        assertEquals(View.VISIBLE, row(list.recyclerView, 0).findViewById(R.id.cd3).getVisibility());
        assertEquals(View.GONE, row(list.recyclerView, 1).findViewById(R.id.cd3).getVisibility());

        list.refresh.autoLoadMore();
        await(() -> list.recyclerView.getAdapter().getItemCount() == 12);
        list.refresh.autoLoadMore();
        await(() -> list.refresh.getState() == RefreshState.None);
        assertEquals(12, list.recyclerView.getAdapter().getItemCount());

        server.store.get("orders", "12").addProperty("money", "3680.00");
        list.refresh.autoRefresh();
        await(() -> list.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals("订单价格：3680.00", text(list.recyclerView, 0, R.id.tvKeType));
    }

    @Test
    public void changesThePriceOfAnUnpaidOrder() throws Exception {
        Dialog dialog = openPriceDialog(list.recyclerView, 0);
        assertEquals("13911110012", ((TextView) dialog.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals("3980.00", ((TextView) dialog.findViewById(R.id.edInput)).getHint().toString());
        tap(dialog.findViewById(R.id.tv_confired));
        assertEquals("请输入订单价格", toast());
        ((TextView) dialog.findViewById(R.id.edInput)).setText("0");
        tap(dialog.findViewById(R.id.tv_confired));
        await(() -> "订单价格须为大于0的数字".equals(toast()));
        assertEquals("3980.00", money("12"));

        dialog = openPriceDialog(list.recyclerView, 0);
        ((TextView) dialog.findViewById(R.id.edInput)).setText("3580");
        tap(dialog.findViewById(R.id.tv_confired));
        await(() -> "改价成功".equals(toast()));
        assertEquals("3580", money("12"));
        await(() -> "订单价格：3580".equals(text(list.recyclerView, 0, R.id.tvKeType)));
    }

    @Test
    public void searchesByPhoneOrCourseAndChangesThePriceThere() throws Exception {
        tap(list.iToolbar.getRightImageView());
        SearchOrderPriceActivity search = Robolectric.buildActivity(SearchOrderPriceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = search.recyclerView;
        search.editText.setText("银行招聘班");
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("钱静", text(rows, 0, R.id.tvName));

        search.editText.setText("13911110009");
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows.getAdapter().getItemCount() == 1 && "赵琳".equals(text(rows, 0, R.id.tvName)));
        Dialog dialog = openPriceDialog(rows, 0);
        ((TextView) dialog.findViewById(R.id.edInput)).setText("1880");
        tap(dialog.findViewById(R.id.tv_confired));
        await(() -> "改价成功".equals(toast()));
        assertEquals("1880", money("9"));
        await(() -> "订单价格：1880".equals(text(rows, 0, R.id.tvKeType)));
    }

    private Dialog openPriceDialog(RecyclerView rows, int position) throws InterruptedException {
        tap(row(rows, position).findViewById(R.id.cd3));
        return ShadowDialog.getLatestDialog();
    }

    private String money(String id) {
        return Store.s(server.store.get("orders", id), "money");
    }

    static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    /** A tap after a person's pause: FastClickUtil drops taps within 200 ms (of real time). */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(FastClickUtil.MIN_DELAY_TIME + 50);
        view.performClick();
    }

    /** Waits for the server's answer while the clock moves on: the refresh animations and layout run. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        ServerSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
