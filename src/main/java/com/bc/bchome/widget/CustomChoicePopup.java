/*
 * Shows a bubble popup, attached through XPopup, that lists WorkItemBean names; the item at the
 * current position is drawn in the main blue colour and the rest in black. A tap reports the
 * tapped bean to the listener, makes it the new current position, and redraws the list so the
 * highlight moves. The list and position are given at construction, and the RecyclerView is built
 * in onCreate from the layout returned by getImplLayoutId.
 */
package com.bc.bchome.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.lib.bean.work.WorkItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.List;

public class CustomChoicePopup extends BubbleAttachPopupView {

    private CallBackListener mCallBackListener;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<WorkItemBean, BaseViewHolder> adapter;
    private List<WorkItemBean> data;
    private int position;

    public CustomChoicePopup(@NonNull Context context, List<WorkItemBean> data, int position,CallBackListener mCallBackListener) {
        super(context);
        this.data = data;
        this.position=position;
        this.mCallBackListener = mCallBackListener;
    }

      public  interface CallBackListener{
          void callBack(WorkItemBean bean);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(getResources().getColor(R.color.white));
        setBubbleShadowSize(1);
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<WorkItemBean, BaseViewHolder>(R.layout.item_test,data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, WorkItemBean bean) {
                // Each bind compares against the live position field, so with position 2, for
                // example, row 2 is blue; a position of -1 or one past the end highlights no row.
                if (position==helper.getLayoutPosition()){
                    helper.setTextColor(R.id.text, getResources().getColor(R.color.main_blue_color));
                }else {
                    helper.setTextColor(R.id.text, getResources().getColor(R.color.black));
                }
                helper.setText(R.id.text, bean.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int clickedPosition) {
                // The callback runs before position changes, so the old row is still highlighted
                // while it runs; notifyDataSetChanged then rebinds every row, so both the old and
                // the new row change colour.
                mCallBackListener.callBack(data.get(clickedPosition));
                position=clickedPosition;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.item_custom_choiceup;
    }

}
