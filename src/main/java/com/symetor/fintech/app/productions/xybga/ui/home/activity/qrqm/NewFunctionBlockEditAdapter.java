/*
 * Binds each MattersInfoChildBean to a grid cell with its name, icon and a visible delete button,
 * and implements ItemTouchHelperAdapter so DefaultItemCallback can drive reordering. Delete taps
 * and onItemDismiss both go through removeItem, which checks the index, removes the item from the
 * shared list, notifies the RecyclerView and then calls the remove listener. Drags reorder the
 * list in place by swapping neighbours; a selected cell is scaled to 1.1 and set back to 1 on
 * release.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoChildBean;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;

import java.util.Collections;
import java.util.List;

/**
 * 编辑常用服务的网格：每项带删除按钮，长按拖动可调整顺序。
 * 删除和排序直接改动传入的列表（NewMoreActivity 的 selData），删除后回调 OnItemRemoveListener
 */
public class NewFunctionBlockEditAdapter extends RecyclerView.Adapter<NewFunctionBlockEditAdapter.EditViewHolder>
        implements ItemTouchHelperAdapter {

    private final Context mContext;
    private final List<MattersInfoChildBean> mData;
    private OnItemRemoveListener mOnItemRemoveListener;

    public NewFunctionBlockEditAdapter(Context context, List<MattersInfoChildBean> data) {
        mContext = context;
        // Held by reference, so every removal and move here changes the caller's list directly.
        mData = data;
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        mOnItemRemoveListener = listener;
    }

    @NonNull
    @Override
    public EditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EditViewHolder(LayoutInflater.from(mContext).inflate(R.layout.more_layout_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final EditViewHolder holder, int position) {
        MattersInfoChildBean item = mData.get(position);
        holder.text.setText(item.getMatterName());
        GlideUtils.setPicAddReferer(mContext, item.getAppIcon(), holder.iv);
        holder.btn.setImageResource(android.R.drawable.ic_delete);
        holder.btn.setVisibility(View.VISIBLE);
        // Reads the holder's position when clicked, not when bound, because earlier removals shift
        // positions after binding.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can return -1 during pending layout changes; removeItem's
                // range check ignores that.
                removeItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private void removeItem(int position) {
        // Rejects -1 and indexes past the end, so a stale tap does nothing.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        MattersInfoChildBean item = mData.remove(position);
        // The RecyclerView is notified before the listener runs, so the listener sees the list
        // already shortened.
        notifyItemRemoved(position);
        if (mOnItemRemoveListener != null) {
            // The listener gets the removed bean and the index it had before removal.
            mOnItemRemoveListener.remove(item, position);
        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcViewHolder, int srcPosition, int targetPosition) {
        // Ignores any move with an index outside the list.
        if (srcPosition < 0 || targetPosition < 0 || srcPosition >= mData.size() || targetPosition >= mData.size()) {
            return;
        }
        // 逐位交换，使被拖动的一项移到目标位置，其余项顺延
        if (srcPosition < targetPosition) {
            // Example: moving index 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,B,D]
            // then [A,C,D,B], so B lands at 3 and C and D move up.
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        // One notifyItemMoved matches the single-item move that the swaps produce.
        notifyItemMoved(srcPosition, targetPosition);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // Enlarges the picked-up cell by 10% while it is being dragged; onItemClear undoes it.
        viewHolder.itemView.setScaleX(1.1f);
        viewHolder.itemView.setScaleY(1.1f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // Removes the item the same way a delete tap does.
        removeItem(viewHolder.getAdapterPosition());
    }

    static class EditViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private final TextView text;
        private final ImageView btn;

        EditViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.text);
            btn = itemView.findViewById(R.id.btn);
        }
    }

    public interface OnItemRemoveListener {
        /**
         * position is the index the item had before it was removed.
         */
        void remove(MattersInfoChildBean item, int position);
    }
}
