/*
 * Shows a bottom sheet that lists SelectVenue entries and reports the user's pick. The constructor
 * copies the given entries into dataList. onCreate inflates the layout, builds the vertical list
 * whose adapter reads that same dataList, and stretches the window along the bottom. Tapping a row
 * stores its name in mSelect and its value in type, then redraws every row so only rows matching
 * mSelect are tinted. The confirm button passes both strings to the callback once a name is
 * picked, and any button click closes the dialog.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc01106ResponseBean;
import com.symetor.fintech.app.productions.xybga.storage.AkConstants;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseDialog;

import java.util.LinkedList;
import java.util.List;

/**
 * 证件类型选择
 */
public class RegisterQyTypeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The dialog's own list of entries. The adapter holds this same list object, so the rows
     * reflect it. It stays empty when the constructor gets null.
     */
    private List<XianGspUc01106ResponseBean.SelectVenue> dataList = new LinkedList<>();

    private Context mContext;

    private RegisterQyTypeDialogCallBack mCallBack;

    private TextView tvSure, tvCancle;

    private RecyclerView recyclerView;

    private RecyclerViewAdapter adapter;

    /**
     * Shared by the row click listeners and onClick: mSelect is the picked entry's name and type
     * is its value. Both start null and keep their values until another row is tapped.
     */
    private String mSelect, type;

    public RegisterQyTypeDialog(Context context, RegisterQyTypeDialogCallBack mCallBack, List<XianGspUc01106ResponseBean.SelectVenue> dataList) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mCallBack = mCallBack;
        // A null list leaves the dialog with no rows instead of failing. addAll copies the
        // entries, so later changes to the caller's list do not reach the dialog.
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_papers_type);
        // The views must exist before setDialogStyle runs. initView also wires the adapter to
        // dataList.
        initView();
        setDialogStyle();
    }

    private void setDialogStyle() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the full screen width at
        // the bottom and is only as tall as its content.
        lp.width = -1; // 宽度
        lp.height = -2;
        getWindow().setAttributes(lp);
    }

    private void initView() {
        tvSure = findViewById(R.id.tv_dialog_papers_type_sure);
        tvCancle = findViewById(R.id.tv_dialog_papers_type_cancle);

        tvSure.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        recyclerView = findViewById(R.id.rcy_dialog_papers_type);
        LinearLayoutManager layoutAManager=new LinearLayoutManager(mContext);
        layoutAManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutAManager);
        adapter = new RecyclerViewAdapter(mContext, dataList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Only the confirm button reports. With no row picked (mSelect null or empty) it closes
        // without calling back. The cancel button has no case and only reaches dismiss.
        switch (v.getId()) {
            case R.id.tv_dialog_papers_type_sure:
                if (mCallBack != null && !TextUtils.isEmpty(mSelect)) {
                    mCallBack.registerQyTypeDialogCallBack(mSelect,type);
                }
                break;
        }
        dismiss();
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<XianGspUc01106ResponseBean.SelectVenue> dataLists = new LinkedList<>();

        public RecyclerViewAdapter(Context context, List<XianGspUc01106ResponseBean.SelectVenue> dataList) {
            mContext = context;
            // Keeps a reference to the dialog's dataList rather than a copy, so it sees the same
            // entries.
            dataLists = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses this one holder type, and viewType is not used.
            return new OhterHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_papers_type, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows past the end of the list are left unbound. This guards against getItemCount
            // reporting more rows than the list holds.
            if (dataLists != null && dataLists.size() > position) {
                OhterHolder ohterHolder = (OhterHolder) holder;
                // LinkedList.get walks from the nearer end, so each bind costs time in proportion
                // to the distance from that end.
                ohterHolder.bindView(mContext, dataLists.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // The count always follows the list size.
            return dataLists.size() > 0?dataLists.size() : 0;
        }

    }

    /**
     * A non-static inner class, so its listeners can write the dialog's mSelect and type and reach
     * the adapter.
     */
    public class OhterHolder extends RecyclerView.ViewHolder {

        public TextView tvIconTitle;

        public OhterHolder(@NonNull View itemView) {
            super(itemView);
            tvIconTitle = itemView.findViewById(R.id.tv_adapter_pagers_type);
        }

        public void bindView(Context context, XianGspUc01106ResponseBean.SelectVenue selectVenue) {
            // A null entry leaves the row with whatever text, color and listener it last had.
            if(selectVenue != null){
                String t = selectVenue.getName();
                // A null or empty name shows as blank text.
                if(!TextUtils.isEmpty(t)){
                    tvIconTitle.setText(t);
                }else{
                    tvIconTitle.setText("");
                }
                // The highlight is matched by name, so two entries with the same name are tinted
                // together. For example, once mSelect holds an entry's name, that row gets
                // c_main_color and every other row gets c_999999.
                if(!TextUtils.isEmpty(mSelect) && mSelect.equals(t)){
                    tvIconTitle.setTextColor(ContextCompat.getColor(mContext,R.color.c_main_color));
                }else{
                    tvIconTitle.setTextColor(ContextCompat.getColor(mContext,R.color.c_999999));
                }

                tvIconTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An entry with an empty name can be picked here, but the confirm button
                        // then skips the callback because mSelect is empty.
                        mSelect = t;
                        type = selectVenue.getValue();
                        // Rebinds every row so the color check above runs again against the new
                        // mSelect, which moves the highlight.
                        adapter.notifyDataSetChanged();
                    }
                });
            }



        }

    }


    /**
     * s receives the picked entry's name and type receives its value. It is called only from the
     * confirm button.
     */
    public interface RegisterQyTypeDialogCallBack {
        void registerQyTypeDialogCallBack(String s,String type);
    }

}
