/*
 * Loads finance services for either the personal tab or the enterprise tab and lists them grouped
 * by category. Each time the fragment becomes visible, it sends one request with a class code
 * picked by its tab position and a service object picked by the user's type. The reply's first
 * element is split two ways: its children fill the list shown by a newly built adapter, and all
 * their service items are flattened, in order, into itemList. A tap looks up that flat list by
 * position and hands the item to loadService_.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.FinanceMoreAdapter;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceFragment extends GrounpBaseFragment implements IViewInterface ,FinanceMoreAdapter.FinanceItemClickListener{

    private RecyclerView mRecyclerView;
    private FinanceMoreAdapter mFinanceMoreAdapter;
    private static final int REQUEST_CODE_FINANCE_SERVICE_DATA = 0X3e8;
    private List<GspYypthl10001ResponseBean1.Children> list = new ArrayList<>();
    private List<GspYypthl10001ResponseBean1.Children.SematterList> itemList = new ArrayList<>();
    private BaseMinePresenter baseMinePresenter;
    private String personal_classcode = "XYB_JREZGD_GRYHFU";
    private String enterprise_classcode = "XYB_JREZGD_QYYHFU";

    /**
     * The tab index from the "position" argument: 0 uses personal_classcode, and any other value
     * uses enterprise_classcode.
     */
    private int mPosition;

    /**
     * Stores the position in the arguments, where init reads it back.
     */
    public static FinanceFragment newInstance(int position) {
        FinanceFragment itemFragment = new FinanceFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        itemFragment.setArguments(args);
        return itemFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_finance_more;
    }

    @Override
    protected void initView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.recycler_finance_more);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void init() {
        // Read from the arguments, so the fragment must have been created by newInstance.
        mPosition = getArguments().getInt("position");//fragment位置 0 -- 个人服务、1企业服务
        baseMinePresenter = new BaseMinePresenter(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Reloads every time the fragment becomes visible; the reply handler clears the earlier
        // data.
        if (isVisible) {
            getData();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        String type;
        // User type 0 sends serviceObject "1"; any other type sends "-1".
        if (MemoryData.getInstance().getUserInfo().getUser_Type() == 0) {
            type="1";//个人(公民）=0
        } else {
            type = "-1";//企业(法人) 企业/自然人
        }

        Map<String, Object> map = new HashMap();
        if (mPosition==0){map.put("classiCodes", personal_classcode);}
        else{map.put("classiCodes", enterprise_classcode);}
        map.put("regnCode", NormalDataUtil.getRegnCode());
        map.put("serviceObject", type);
        map.put("handleWay", "1");
        // Always asks for page 1, with handleWay fixed to "1".
        baseMinePresenter.finance_more_gspYypthl10001(REQUEST_CODE_FINANCE_SERVICE_DATA, 1, map);

    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        if (requestCode == REQUEST_CODE_FINANCE_SERVICE_DATA) {
            // Only the first element of the reply is read; an empty reply shows an empty list.
            List<GspYypthl10001ResponseBean1> list1 = (List<GspYypthl10001ResponseBean1>) result;
            // Both lists are emptied first, so a repeat visit replaces the data rather than
            // duplicating it.
            itemList.clear();
            list.clear();
            if (!list1.isEmpty() && list1.get(0).getChildren() != null && list1.get(0).getChildren().size() > 0) {
                // Example: child A with 2 items and child B with 3 give list [A, B] and an
                // itemList of 5, with A's items at 0-1 and B's at 2-4; a child with no items still
                // goes into list.
                for (int i = 0; i < list1.get(0).getChildren().size(); i++) {
                    if (list1.get(0).getChildren().get(i).getSematterList() != null && list1.get(0).getChildren().get(i).getSematterList().size() > 0) {
                        for (int j = 0; j < list1.get(0).getChildren().get(i).getSematterList().size(); j++) {
                            itemList.add(list1.get(0).getChildren().get(i).getSematterList().get(j));
                        }
                    }
                    list.add(list1.get(0).getChildren().get(i));

                }
            }
            // A new adapter is built for every reply rather than the old one being updated.
            mFinanceMoreAdapter = new FinanceMoreAdapter(list,FinanceFragment.this);
            mRecyclerView.setAdapter(mFinanceMoreAdapter);

        }
    }
    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void setFinanceItemClickListener(int position) {
        // position indexes the flat itemList, not the children list, so it counts items across all
        // children in order; an index past the end throws.
        GspYypthl10001ResponseBean1.Children.SematterList bean=itemList.get(position);
        loadService_(bean);
    }
}
