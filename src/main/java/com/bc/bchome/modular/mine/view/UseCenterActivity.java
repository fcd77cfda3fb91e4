/*
 * Read-only profile screen: initView decodes the saved login data, builds one header item and four
 * text rows from it, and shows them in a vertical list with gray dividers. The inner adapter
 * chooses a layout by item type and fills the title, the image or subtitle, and the arrow from
 * each CommonItem. None of the rows can be clicked.
 */
package com.bc.bchome.modular.mine.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.basebean.CommonItem;
import com.bc.lib.bean.login.LoginSucessBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.utils.JsonUtils;
import com.bc.lib.widget.RecycleViewDivider;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

public class UseCenterActivity extends BaseMvpActivity {
    private static final String TAG = "UseCenterActivity";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * List the adapter is given; it is filled in initView before the adapter is made.
     */
    private List<CommonItem> items = new ArrayList<>();

    @Override
    public void initView() {
        setTitle(getString(R.string.string_use_center));
        setLoadMoreEnable(false);
        setRefreshEnable(false);
        // Login data is stored as JSON under Constant.USEINFO with "" as the default; the rows
        // below call getMember on the result, so this screen depends on saved login data being
        // present.
        LoginSucessBean loginSucessBean = JsonUtils.stringToBean(LoginSucessBean.class, Prefs.with(this).read(Constant.USEINFO, ""));
        // The array must hold at least five labels: index 0 titles the header and indexes 1 to 4
        // title the nickname, phone, department and job rows.
        String[] labels = getResources().getStringArray(R.array.useCenterName);
        CommonItem item = new CommonItem();
        item.itemType = CommonItem.ITEM_TYPE_HEADER;
        // The header always shows the default picture, not one taken from the member data.
        item.titleImageResId = R.mipmap.iv_use_default;
        item.title = labels[0];
        item.clickable = false;
        items.add(item);

        CommonItem item1 = new CommonItem();
        item1.itemType = CommonItem.ITEM_TYPE_TEXT;
        item1.title = labels[1];
        // Each member value goes through StringUtils.removeNull before it is shown as the row's
        // subtitle.
        item1.content = StringUtils.removeNull(loginSucessBean.getMember().getNickname());
        item1.clickable = false;
        items.add(item1);

        CommonItem item2 = new CommonItem();
        item2.itemType = CommonItem.ITEM_TYPE_TEXT;
        item2.title = labels[2];
        item2.clickable = false;
        item2.content = StringUtils.removeNull(loginSucessBean.getMember().getPhone());
        items.add(item2);

        CommonItem item3 = new CommonItem();
        item3.itemType = CommonItem.ITEM_TYPE_TEXT;
        item3.title = labels[3];
        item3.content = StringUtils.removeNull(loginSucessBean.getMember().getDepartment());
        item3.clickable = false;
        items.add(item3);

        CommonItem item4 = new CommonItem();
        item4.itemType = CommonItem.ITEM_TYPE_TEXT;
        item4.title = labels[4];
        item4.clickable = false;
        item4.content = StringUtils.removeNull(loginSucessBean.getMember().getJob());
        items.add(item4);


        // Rows are laid out one under another; the divider added below is vertical to match.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyAdapter(items));
        // 添加分割线
        // Vertical divider, 2 thick, in bg_gray_color.
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_gray_color)));
    }

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_use_center;
    }

    @Override
    public void initData() {

    }

    /**
     * Maps ITEM_TYPE_HEADER and ITEM_TYPE_TEXT to their own layouts, so each CommonItem is drawn
     * by its itemType.
     */
    private class MyAdapter extends BaseMultiItemQuickAdapter<CommonItem, BaseViewHolder> {

        public MyAdapter(List<CommonItem> data) {
            super(data);
            addItemType(CommonItem.ITEM_TYPE_HEADER, R.layout.item_type_header);
            addItemType(CommonItem.ITEM_TYPE_TEXT, R.layout.item_type_text);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommonItem item) {

            // The arrow shows only for clickable items; every item built in initView is set not
            // clickable, so no row shows it.
            if (item.clickable)
                holder.setVisible(R.id.iv_item_arrow, true);
            else
                holder.setVisible(R.id.iv_item_arrow, false);
            holder.setText(R.id.tvTitle, item.title);

            // The header gets its image, and any other type gets its content as the subtitle,
            // which assumes that layout has tvSubTitle.
            switch (holder.getItemViewType()) {
                case CommonItem.ITEM_TYPE_HEADER:
                    holder.setImageResource(R.id.iv_headimg, item.titleImageResId);
                    break;
                default:
                    holder.setText(R.id.tvSubTitle, item.content);
                    break;
            }
        }
    }
}
