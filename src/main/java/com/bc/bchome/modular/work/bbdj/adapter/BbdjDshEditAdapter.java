/*
 * Renders an editable form as a multi-type list: each BbdjEditBean row becomes a text input, a
 * choice row, a two-option switch, a nested vertical list or a three-column image grid. Edits flow
 * back into the row beans: typing writes the bean's text, and a switch writes its chosen position.
 * Switches titled "线下预约", "要发书籍" and "是否转班" also move blocks of rows out of the adapter's data
 * into static lists in ParamsUtils, and put them back, or build fresh rows from listBean, when the
 * first option is chosen again. Because of this, row positions shift at runtime. Taps in nested
 * lists and image grids are forwarded with the parent row position to listeners given through
 * setRecycerViewItemClickListener and setImageViewClickListener. Those listeners must be set
 * before a row is tapped, because the handlers call them directly.
 */
package com.bc.bchome.modular.work.bbdj.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.lib.bean.work.BbdjEditBean;
import com.bc.lib.bean.work.BbdjListBean;
import com.bc.lib.bean.work.RecyclerViewItemBean;
import com.bc.lib.constant.Constant;
import com.bc.lib.utils.FastClickUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter whose row type decides which of the five registered layouts is inflated and
 * which case of convert binds it.
 */
public class BbdjDshEditAdapter extends BaseMultiItemQuickAdapter<BbdjEditBean, BaseViewHolder> {
    private static final String TAG = "BbdjDshEditAdapter";
    /**
     * Activity used to build the nested layout managers and to give the image grid its inflater
     * and Glide context.
     */
    private Activity context;
    /**
     * Source record handed to the ParamsUtils builders whenever hidden rows must be created for
     * the first time rather than restored.
     */
    private BbdjListBean.ListBean listBean;

    /**
     * Each addItemType call maps one BbdjEditBean type constant to its row layout, so a row whose
     * type has no mapping here has no layout to inflate.
     */
    public BbdjDshEditAdapter(List<BbdjEditBean> data, Activity context, BbdjListBean.ListBean listBean) {
        super(data);
        this.context = context;
        this.listBean = listBean;
        addItemType(BbdjEditBean.TEXT_TYPE, R.layout.item_type_input);
        addItemType(BbdjEditBean.CHOICE_TYPE, R.layout.item_type_choice);
        addItemType(BbdjEditBean.SWITHC_TYPE, R.layout.item_type_switch);
        addItemType(BbdjEditBean.RECYCLER_LINEARLAYOUT, R.layout.item_type_lanerlayout);
        addItemType(BbdjEditBean.RECYCLER_GRIDVIEW, R.layout.item_type_gridview);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbdjEditBean bbdjDshEditBean) {
        // convert runs on every bind, including when a recycled holder is reused for another row,
        // so each case resets listeners and state left by the previous row.
        switch (helper.getItemViewType()) {
            case BbdjEditBean.TEXT_TYPE:
                EditText ed = helper.getView(R.id.edInput);
                // A new watcher is built on each bind and captures this bean, so typing always
                // updates the row currently shown, never an earlier occupant of the holder.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Stores the whole current text on every keystroke; clearing the field
                        // stores "" rather than null.
                        bbdjDshEditBean.setText(TextUtils.isEmpty(ed.getText()) ? "" : ed.getText().toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                // The title is shown as is for required rows and null becomes "" otherwise; the
                // must-marker shows only when the row is required and has a non-empty title.
                helper.setText(R.id.tvName, bbdjDshEditBean.isMustRequird() ? bbdjDshEditBean.getNameTitle() : TextUtils.isEmpty(bbdjDshEditBean.getNameTitle()) ? "" : bbdjDshEditBean.getNameTitle()).setVisible(R.id.tvMust, bbdjDshEditBean.isMustRequird() && !TextUtils.isEmpty(bbdjDshEditBean.getNameTitle()));

                // Numeric rows accept digits with a decimal point; every other input type is plain
                // text.
                if (bbdjDshEditBean.getInputType() == Constant.TYPE_NUM) {
                    ed.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
                } else {
                    ed.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                }
                // The tag holds the watcher from this holder's previous bind; removing it first
                // keeps the setText below from writing this row's text into another row's bean.
                if (ed.getTag() instanceof TextWatcher) {
                    ed.removeTextChangedListener((TextWatcher) ed.getTag());
                }
                //文本为"0"时输入框显示为空
                helper.setText(R.id.edInput, (!TextUtils.isEmpty(bbdjDshEditBean.getText()) && !bbdjDshEditBean.getText().equals("0")) ? bbdjDshEditBean.getText() : "");
                // Attached only after the text is set, so the programmatic setText does not fire
                // it; a bean holding "0" shows an empty box but keeps "0" until the user types.
                ed.addTextChangedListener(textWatcher);
                ed.setTag(textWatcher);
                break;
            case BbdjEditBean.CHOICE_TYPE:
                // The title and must-marker follow the same rule as the text row, and the current
                // value is shown read-only in edText, with null shown as "".
                helper.setText(R.id.tvName, bbdjDshEditBean.isMustRequird() ? bbdjDshEditBean.getNameTitle() : TextUtils.isEmpty(bbdjDshEditBean.getNameTitle()) ? "" : bbdjDshEditBean.getNameTitle()).setVisible(R.id.tvMust, bbdjDshEditBean.isMustRequird() && !TextUtils.isEmpty(bbdjDshEditBean.getNameTitle())).setText(R.id.edText, !TextUtils.isEmpty(bbdjDshEditBean.getText()) ? bbdjDshEditBean.getText() : "");
                break;
            case BbdjEditBean.SWITHC_TYPE:
                // Both option labels come from the bean text split on a single space, so "A B"
                // labels rb1 "A" and rb2 "B"; the text must hold at least two space-separated
                // parts.
                helper.setText(R.id.tvName, bbdjDshEditBean.isMustRequird() ? bbdjDshEditBean.getNameTitle() : TextUtils.isEmpty(bbdjDshEditBean.getNameTitle()) ? "" : bbdjDshEditBean.getNameTitle()).setVisible(R.id.tvMust, bbdjDshEditBean.isMustRequird() && !TextUtils.isEmpty(bbdjDshEditBean.getNameTitle())).setText(R.id.rb1, bbdjDshEditBean.getText().split(" ")[0]).setText(R.id.rb2, bbdjDshEditBean.getText().split(" ")[1]);

                //解决因为设置选中状态导致触发了setOnCheckedChangeListener方法导致的循环
                ((RadioGroup) helper.getView(R.id.rg)).setOnCheckedChangeListener(null);
                // A value of -1 means nothing is chosen; 0 checks rb1 and any other value checks
                // rb2.
                if (bbdjDshEditBean.getConfiredPosition() != -1) {
                    if (bbdjDshEditBean.getConfiredPosition() == 0) {
                        ((RadioButton) helper.getView(R.id.rb1)).setChecked(true);
                    } else {
                        ((RadioButton) helper.getView(R.id.rb2)).setChecked(true);
                    }
                } else {
                    // A recycled holder may still show the previous row's choice.
                    ((RadioGroup) helper.getView(R.id.rg)).clearCheck();
                }

                ((RadioGroup) helper.getView(R.id.rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        // Choosing the second option records position 1 and, for three titled
                        // switches, hides rows that only apply to the first option.
                        if (checkedId == R.id.rb2) {
                            bbdjDshEditBean.setConfiredPosition(1);
                            if (bbdjDshEditBean.getNameTitle().equals("线下预约")) {
                                // Fixed slice: rows 6 to 18 (13 rows, end exclusive) are copied
                                // into the static holder, then cleared through the subList view,
                                // which removes them from the adapter's backing list; the data
                                // must hold at least 19 rows.
                                ParamsUtils.areaAddPartBbdjBean.clear();
                                List<BbdjEditBean> list = getData().subList(6, 19);
                                ParamsUtils.areaAddPartBbdjBean.addAll(list);
                                list.clear();
                                notifyItemRangeRemoved(6, 13);
                            } else if (bbdjDshEditBean.getNameTitle().equals("要发书籍")) {
                                ParamsUtils.logisticsPartBbdjBean.clear();
                                ParamsUtils.logisticsDetailAddress.clear();
                                // The two rows right after the switch are removed first, so that
                                // position minus 2 still points to the same row when the single
                                // address row above is taken; for a switch at 10, rows 11 and 12
                                // go, then row 8.
                                List<BbdjEditBean> list = getData().subList(helper.getLayoutPosition() + 1, helper.getLayoutPosition() + 3);
                                ParamsUtils.logisticsPartBbdjBean.addAll(list);
                                list.clear();
                                List<BbdjEditBean> list1 = getData().subList(helper.getLayoutPosition() - 2, helper.getLayoutPosition() - 1);
                                ParamsUtils.logisticsDetailAddress.addAll(list1);
                                list1.clear();

                                // The notifications mirror the two removals in the same order as
                                // the list changes above.
                                notifyItemRangeRemoved(helper.getLayoutPosition() + 1, 2);
                                notifyItemRangeRemoved(helper.getLayoutPosition() - 2, 1);
                            } else if (bbdjDshEditBean.getNameTitle().equals("是否转班")) {
                                ParamsUtils.exchangeCourse.clear();
                                // Only the one row directly below the switch is parked in
                                // exchangeCourse and removed.
                                List<BbdjEditBean> list = getData().subList(helper.getLayoutPosition() + 1, helper.getLayoutPosition() + 2);
                                ParamsUtils.exchangeCourse.addAll(list);
                                list.clear();

                                notifyItemRemoved(helper.getLayoutPosition() + 1);
                            } else {
                                // Switches without dependent rows only rebind themselves, so the
                                // new choice is redrawn.
                                notifyItemChanged(helper.getLayoutPosition());
                            }
                        } else if (checkedId == R.id.rb1) {
                            // Choosing the first option records position 0 and brings back rows
                            // that the second option hid.
                            bbdjDshEditBean.setConfiredPosition(0);
                            if (bbdjDshEditBean.getNameTitle().equals("线下预约")) {
                                // An empty holder means the rows were never hidden, so they are
                                // built from listBean; otherwise the parked rows, with any values
                                // typed into them, go back at position 6.
                                if (ParamsUtils.areaAddPartBbdjBean.size() == 0) {
                                    addData(6, ParamsUtils.addSpecialPartBbdjBean(0, listBean));
                                } else {
                                    addData(6, ParamsUtils.areaAddPartBbdjBean);
                                }
                            } else if (bbdjDshEditBean.getNameTitle().equals("要发书籍")) {
                                if (ParamsUtils.logisticsPartBbdjBean.size() == 0) {
                                    // Rows after the switch go in first so the position above it
                                    // is still valid for the second insert, which puts the address
                                    // above the row right over the switch, as the restore does.
                                    addData(helper.getLayoutPosition() + 1, ParamsUtils.getRemarkAndloigestChannel(listBean));
                                    addData(helper.getLayoutPosition() - 1, ParamsUtils.getBbdjDetailAddressEditBean(listBean));
                                } else {
                                    addData(helper.getLayoutPosition() + 1, ParamsUtils.logisticsPartBbdjBean);
                                    addData(helper.getLayoutPosition() - 1, ParamsUtils.logisticsDetailAddress);
                                }
                            } else if (bbdjDshEditBean.getNameTitle().equals("是否转班")) {
                                if (ParamsUtils.exchangeCourse.size() == 0) {
                                    // These rows are appended at the end of the data rather than
                                    // after the switch; fresh ones come from listBean when nothing
                                    // was parked.
                                    addData(ParamsUtils.getExchangeData(listBean));
                                } else {
                                    addData(ParamsUtils.exchangeCourse);
                                }
                            } else {
                                notifyItemChanged(helper.getLayoutPosition());
                            }
                        }
                    }
                });

                break;
            case BbdjEditBean.RECYCLER_LINEARLAYOUT:
                // A new layout manager and adapter are created on every bind, so the nested list
                // always shows this bean's area data.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                LayoutMyAdapter myAdapter = new LayoutMyAdapter(bbdjDshEditBean.getAreaData(), bbdjDshEditBean);
                myAdapter.addChildClickViewIds(R.id.edText);
                recyclerView.setAdapter(myAdapter);
                myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Repeated taps within the fast-click window are dropped.
                        if (FastClickUtil.isFastClick()) return;
                        RecyclerViewItemBean.RecyclerViewItem item = (RecyclerViewItemBean.RecyclerViewItem) adapter.getData().get(position);
                        // Tapping the first nested row passes a null item, while other rows pass
                        // the tapped item; type, type1 and the parent's adapter position are
                        // always sent.
                        if (position == 0) {

                            mRecycerViewItemClickListener.choiceRecyclerViewItem(null, item.type, item.type1, position, helper.getAdapterPosition());
                        } else {
                            mRecycerViewItemClickListener.choiceRecyclerViewItem(item, item.type, item.type1, position, helper.getAdapterPosition());
                        }
                    }
                });
                break;
            case BbdjEditBean.RECYCLER_GRIDVIEW:
                // Same title and must-marker rule as the other row types, written with the test
                // inverted.
                helper.setText(R.id.tvName, bbdjDshEditBean.isMustRequird() ? bbdjDshEditBean.getNameTitle() : !TextUtils.isEmpty(bbdjDshEditBean.getNameTitle()) ? bbdjDshEditBean.getNameTitle() : "").setVisible(R.id.tvMust, bbdjDshEditBean.isMustRequird() && !TextUtils.isEmpty(bbdjDshEditBean.getNameTitle()));

                RecyclerView gridRecyclerView = helper.getView(R.id.recyclerView);
                gridRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
                List<BbdjListBean.ListBean.proofImamgBean> images = bbdjDshEditBean.getImageUrl();
                // A null image list becomes an empty one, so the grid shows only the add tile; the
                // position given here is fixed at bind time.
                GridMyAdapter gridMyAdapter = new GridMyAdapter((images == null) ? new ArrayList<>() : images, context, helper.getLayoutPosition());
                gridRecyclerView.setAdapter(gridMyAdapter);
                //把图片的点击事件转发给外部监听，并附带所在行的位置
                gridMyAdapter.setImageViewClickListener(new GridMyAdapter.ImageViewClickListener() {
                    @Override
                    public void addImageClickListener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data) {
                        // The parent position is read when the tap happens, so it reflects rows
                        // inserted or removed above since the bind.
                        mImageViewClickListener.addImageClickListener(helper.getLayoutPosition(), data);
                    }

                    @Override
                    public void deleteClickLitener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position) {
                        mImageViewClickListener.deleteClickListener(adapter, data, position, helper.getLayoutPosition());
                    }

                    @Override
                    public void previewClickListener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position) {
                        mImageViewClickListener.previewClickListener(adapter, data, position, helper.getLayoutPosition());
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Receiver for nested-list taps; set through setRecycerViewItemClickListener.
     */
    private RecycerViewItemClickListener mRecycerViewItemClickListener;

    /**
     * Gets the tapped nested item (null for the first row), its two type codes, its index and the
     * outer row position.
     */
    public interface RecycerViewItemClickListener {
        void choiceRecyclerViewItem(RecyclerViewItemBean.RecyclerViewItem item, int type, int type1, int position, int parentPosition);
    }

    public void setRecycerViewItemClickListener(RecycerViewItemClickListener mRecycerViewItemClickListener) {
        this.mRecycerViewItemClickListener = mRecycerViewItemClickListener;
    }

    /**
     * Receiver for image grid actions; set through setImageViewClickListener.
     */
    ImageViewClickListener mImageViewClickListener;

    public void setImageViewClickListener(ImageViewClickListener imageViewClickListener) {
        mImageViewClickListener = imageViewClickListener;
    }

    /**
     * Outer-level image callbacks; the same as the grid's own callbacks, with the outer row
     * position added.
     */
    public interface ImageViewClickListener {
        void addImageClickListener(int parentPosition, List<BbdjListBean.ListBean.proofImamgBean> data);

        void deleteClickListener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position, int parentPosition);

        void previewClickListener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position, int parentPosition);
    }


    /**
     * Nested list that reuses the choice-row layout for each item.
     */
    public static class LayoutMyAdapter extends BaseQuickAdapter<RecyclerViewItemBean.RecyclerViewItem, BaseViewHolder> {
        private BbdjEditBean bbdjEditBean;

        public LayoutMyAdapter(List<RecyclerViewItemBean.RecyclerViewItem> data, BbdjEditBean bbdjEditBean) {
            super(R.layout.item_type_choice, data);
            this.bbdjEditBean = bbdjEditBean;
        }

        @Override
        protected void convert(BaseViewHolder helper, RecyclerViewItemBean.RecyclerViewItem item) {
            // The holder is kept out of recycling, so each nested row keeps its own views.
            helper.setIsRecyclable(false);

            // tvMust is hidden when the item is not required or has no title; null title and name
            // show as "".
            helper.setText(R.id.tvName, TextUtils.isEmpty(item.title) ? "" : item.title).setGone(R.id.tvMust, !item.isMustRequird || TextUtils.isEmpty(item.title)).setText(R.id.edText, !TextUtils.isEmpty(item.name) ? item.name : "");
        }
    }

    /**
     * Image grid that shows each proof image and, while fewer than three exist, a trailing add
     * tile.
     */
    public static class GridMyAdapter extends RecyclerView.Adapter<GridMyAdapter.ViewHolder> {
        public List<BbdjListBean.ListBean.proofImamgBean> data;
        /**
         * The view type for the trailing add tile.
         */
        public static final int CAMMAR_TYPE = 0;
        public static final int IMAGE_TYPE = 1;
        private final LayoutInflater mLayoutInflate;
        Context context;
        /**
         * Outer row position at the time this grid was built.
         */
        private int parentPosition;

        public GridMyAdapter(List<BbdjListBean.ListBean.proofImamgBean> data, Context context, int position) {
            this.data = data;
            this.context = context;
            this.mLayoutInflate = LayoutInflater.from(context);
            this.parentPosition = position;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Images and the add tile share one layout; onBindViewHolder decides how each is
            // shown.
            View view = mLayoutInflate.inflate(R.layout.item_choose_photo, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Kept out of recycling, so a holder is never rebound to a different cell.
            holder.setIsRecyclable(false);
            // The add tile sits at index data.size(), so every image index before it is valid in
            // data.
            if (getItemViewType(holder.getAdapterPosition()) == CAMMAR_TYPE) {
                holder.iv_feedback_image.setImageResource(R.drawable.iv_add);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_feedback_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add tile hands the whole image list to the listener.
                        mImageViewClickListener.addImageClickListener(GridMyAdapter.this, data);

                    }
                });
            } else {
                // An image with an empty URL leaves its cell as inflated, with no delete button or
                // click handlers.
                if (!TextUtils.isEmpty(data.get(position).getUrl())) {
                    Glide.with(context).load(data.get(position).getUrl()).into(holder.iv_feedback_image);
                    holder.iv_delete.setVisibility(View.VISIBLE);
                    holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bound position is used as the index into data, which holds
                            // because the add tile only ever comes after all images.
                            mImageViewClickListener.deleteClickLitener(GridMyAdapter.this, data, position);
                        }
                    });
                    holder.iv_feedback_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mImageViewClickListener.previewClickListener(GridMyAdapter.this, data, position);
                        }
                    });

                }
            }

        }

        /**
         * 通过判断是否点击添加和拍照的选项,显示正确的视图类型
         */
        @Override
        public int getItemViewType(int position) {
            // Only the cell at index data.size() is the add tile.
            if (isShowAddItem(position)) {
                return CAMMAR_TYPE;
            } else {
                return IMAGE_TYPE;
            }
        }

        @Override
        public int getItemCount() {
            // With 0 to 2 images one extra cell holds the add tile, so 2 images give 3 cells with
            // the tile at index 2; with 3 or more, the count equals the image count and no tile
            // shows.
            if (data.size() < 3) {
                return data.size() + 1;
            } else {
                return data.size();
            }
        }

        /**
         * 末尾添加图片的item
         */
        private boolean isShowAddItem(int position) {
            // True only for the index just past the last image.
            return position == data.size();
        }


        /**
         * Holds the image view and its delete button from item_choose_photo.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView iv_feedback_image;
            public ImageView iv_delete;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_feedback_image = itemView.findViewById(R.id.iv_feedback_image);
                iv_delete = itemView.findViewById(R.id.iv_delete);
            }
        }

        /**
         * Receiver for add, delete and preview taps; it must be set before a cell is tapped.
         */
        ImageViewClickListener mImageViewClickListener;

        public void setImageViewClickListener(ImageViewClickListener imageViewClickListener) {
            mImageViewClickListener = imageViewClickListener;
        }

        /**
         * Grid-level callbacks carrying this adapter, its image list and, for delete and preview,
         * the image index.
         */
        public interface ImageViewClickListener {
            void addImageClickListener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data);

            void deleteClickLitener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position);

            void previewClickListener(GridMyAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position);

        }
    }

}
