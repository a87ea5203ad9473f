/*
 * A DialogFragment that builds a bottom menu in code: one full-width white row per added MenuItem,
 * in the order added, then a 取消 row after a wider gap. Callers construct it with an activity,
 * chain addMenuItems and setOnItemClickListener, then call show, which works only when that
 * activity is a FragmentActivity. Tapping an item row dismisses the fragment and then reports the
 * row's text view and index.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog.bottompopfragmentmenu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出菜单：依次列出菜单项，最下方为“取消”；点击某项后关闭并回调其下标
 */
public class BottomMenuFragment extends DialogFragment {

    /**
     * Set only by the one-argument constructor; after the no-argument constructor it stays null
     * and show does nothing.
     */
    private Activity mActivity;
    /**
     * Filled only by addMenuItems and read when onCreateDialog builds the rows, so items must be
     * added before show.
     */
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public BottomMenuFragment() {
    }

    public BottomMenuFragment(Activity activity) {
        mActivity = activity;
    }

    public BottomMenuFragment addMenuItems(MenuItem menuItem) {
        mMenuItems.add(menuItem);
        return this;
    }

    public BottomMenuFragment setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public void show() {
        // Does nothing when the activity is null or not a FragmentActivity, since the support
        // FragmentManager is needed.
        if (mActivity instanceof FragmentActivity) {
            show(((FragmentActivity) mActivity).getSupportFragmentManager(), "BottomMenuFragment");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the activity the fragment is attached to, not mActivity; requireActivity throws
        // IllegalStateException if the fragment is detached.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(requireActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        for (int i = 0; i < mMenuItems.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            final TextView item = itemView(mMenuItems.get(i).getText());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before the listener, so the menu closes even with no listener set.
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item, position);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 1px top margin between rows lets the #F2F2F2 background show through as a
            // divider line; the first row has none.
            params.topMargin = i == 0 ? 0 : 1;
            root.addView(item, params);
        }
        // The cancel row only dismisses and never reaches the item listener.
        TextView cancel = itemView("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wider 8dp gap sets the cancel row apart from the item rows.
        cancelParams.topMargin = dp(8);
        root.addView(cancel, cancelParams);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, so only the rows
            // and the grey background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView itemView(String text) {
        TextView view = new TextView(requireActivity());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.WHITE);
        // Keeps each row at least 50dp tall.
        view.setMinHeight(dp(50));
        return view;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: at density 2.0, dp(50) gives (int)(100 + 0.5) = 100;
        // getResources needs the fragment to be attached.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        /**
         * position is the index into the added items, starting at 0; the cancel row has no index.
         */
        void onItemClick(TextView menu_item, int position);
    }
}
