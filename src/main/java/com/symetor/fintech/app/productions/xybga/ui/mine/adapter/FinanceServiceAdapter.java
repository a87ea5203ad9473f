/*
 * Shows a short list of finance service names, at most six, with a divider under selected rows.
 * Rows come from the caller-owned list; onBindViewHolder sets each name, chooses whether the
 * divider shows from the row's position, and sends taps on the name to
 * FinanceServiceAdapterCallBack.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;

import java.util.List;

public class FinanceServiceAdapter extends RecyclerView.Adapter<FinanceServiceAdapter.FinanceServiceViewHoder> {

    private Context mContext;
    private FinanceServiceAdapterCallBack mCallBack;
    /**
     * Elements must be GspYypthl10001ResponseBean1.Children.SematterList for the cast in
     * onBindViewHolder.
     */
    private List<Object> dataLists;


    public FinanceServiceAdapter(Context context, List<Object> list, FinanceServiceAdapterCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        this.dataLists = list;
    }

    @Override
    public FinanceServiceViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinanceServiceViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_finance_service, parent, false));
    }


    @Override
    public void onBindViewHolder(FinanceServiceViewHoder holder, @SuppressLint("RecyclerView") final int position) {
        if (dataLists != null && dataLists.size() > position) {
            final GspYypthl10001ResponseBean1.Children.SematterList bean = (GspYypthl10001ResponseBean1.Children.SematterList) dataLists.get(position);
            if (bean != null) {

                // A null or empty name is shown as "", which clears text left from a recycled row.
                String title = bean.getMatterName();
                if (!TextUtils.isEmpty(title)) {
                    holder.title_service.setText(title);
                } else {
                    holder.title_service.setText("");
                }

                // Divider only after even positions that are not the last item
                if (holder.getLayoutPosition() % 2 == 0 && holder.getLayoutPosition() != dataLists.size() - 1) {
                    holder.baseline.setVisibility(View.VISIBLE);
                } else {
                    holder.baseline.setVisibility(View.GONE);
                }

                holder.title_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            // Unlike the other adapters here, this passes the position captured at
                            // bind time, not the holder's current position.
                            mCallBack.FinanceServiceAdapterCallBack(bean, position);
                        }

                    }
                });
            }
        }
    }

    // At most six items are shown
    @Override
    public int getItemCount() {
        // Ten items give 6, and four items give 4.
        return dataLists.size() > 6 ? 6 : dataLists.size();
    }

    public class FinanceServiceViewHoder extends RecyclerView.ViewHolder {

        private TextView title_service;
        /**
         * Divider view, shown or hidden on every bind so reused rows don't keep the old state.
         */
        private View baseline;

        public FinanceServiceViewHoder(View itemView) {
            super(itemView);
            title_service = itemView.findViewById(R.id.title_service);
            baseline = itemView.findViewById(R.id.baseline);

        }
    }

    public interface FinanceServiceAdapterCallBack {
        void FinanceServiceAdapterCallBack(Object bean, int position);
    }
}
