/*
 * Shows up to three proof images from a list it shares with the caller, plus a trailing add cell
 * while fewer than three are present. Each cell's taps go to the one ImageViewClickListener
 * together with the adapter and the list. The listener is expected to edit the list and refresh
 * the adapter itself. Image positions are read when the tap happens.
 */
package com.bc.bchome.modular.work.bbdj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bc.bchome.R;
import com.bc.lib.bean.work.BbdjListBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 凭证图片网格，最多 3 张；不足 3 张时末尾是添加格。
 * 持有调用方传入的同一个列表，调用方改完列表后 notifyDataSetChanged。
 */
public class GridImageViewAdapter extends RecyclerView.Adapter<GridImageViewAdapter.ViewHolder> {
    private static final int MAX_SIZE = 3;
    private List<BbdjListBean.ListBean.proofImamgBean> data;
    private Context context;
    /**
     * Must be set before the first tap, since every click handler calls it without a check.
     */
    private ImageViewClickListener mImageViewClickListener;

    public GridImageViewAdapter(List<BbdjListBean.ListBean.proofImamgBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The index one past the last image exists only when getItemCount added the add cell.
        if (position == data.size()) {
            // 添加格
            Glide.with(context).clear(holder.iv_feedback_image);
            holder.iv_feedback_image.setImageResource(R.drawable.iv_add);
            holder.iv_delete.setVisibility(View.GONE);
            holder.iv_feedback_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImageViewClickListener.addImageClickListener(GridImageViewAdapter.this, data);
                }
            });
        } else {
            Glide.with(context).load(data.get(position).getUrl()).into(holder.iv_feedback_image);
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so the
                    // listener gets the cell's current index.
                    mImageViewClickListener.deleteClickLitener(GridImageViewAdapter.this, data, holder.getAdapterPosition());
                }
            });
            holder.iv_feedback_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImageViewClickListener.previewClickListener(GridImageViewAdapter.this, data, holder.getAdapterPosition(), holder.iv_feedback_image);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Examples: 0 images give 1 cell (just the add cell), 2 give 3, and 3 give 3 with no add
        // cell.
        return data.size() < MAX_SIZE ? data.size() + 1 : data.size();
    }

    public void setImageViewClickListener(ImageViewClickListener imageViewClickListener) {
        mImageViewClickListener = imageViewClickListener;
    }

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
     * Callbacks the caller must handle: add comes from the add cell, delete and preview come with
     * the tapped image's position, and preview also passes the tapped image view.
     */
    public interface ImageViewClickListener {
        void addImageClickListener(GridImageViewAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data);

        void deleteClickLitener(GridImageViewAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position);

        void previewClickListener(GridImageViewAdapter adapter, List<BbdjListBean.ListBean.proofImamgBean> data, int position, ImageView img);
    }
}
