/*
 * Extends the payment SDK's web view screen. For two specific application package names, it swaps
 * the SDK's own close button for a draggable round 56 dp image button on the right edge, centred
 * vertically. The swap runs after super.onCreate has set the SDK layout. The new view is added
 * inside a post to the parent, so it is created on a later turn of the main thread queue. Tapping
 * the replacement calls close, which finishes the activity.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.pagment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ccbgovpay.ccb.llbt.ccbpaylibrary.SDKWebViewActivity;
import ccbgovpay.ccb.llbt.ccbpaylibrary.utils.DragFloatActionButton;

import com.symetor.fintech.app.commons.base.utils.ScreenUtils;
import com.symetor.fintech.app.commons.base.widget.imagview.DragCircleImageView;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.framework.bluenet.util.AppUtils;

public class PayWebViewActivity extends SDKWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must follow super.onCreate, because findViewById needs the SDK layout to be in place.
        replaceCloseBtn();
    }

    /** 隐藏SDK自带的关闭按钮，换成可拖动的圆形关闭按钮 */
    @SuppressLint("RestrictedApi")
    private void replaceCloseBtn() {
        // For any other package name the method does nothing and the SDK's own button stays.
        String applicationId = AppUtils.getPackageName(this);
        if ("llbt.ccb.xaga".equals(applicationId) || "com.symetor.fintech.app.productions.hnga".equals(applicationId)) {
            // The old button is hidden with GONE rather than removed, so its layout params can be
            // reused for the replacement.
            final DragFloatActionButton closeBtn = findViewById(R.id.btn);
            closeBtn.setVisibility(View.GONE);
            final ViewGroup viewGroup = (ViewGroup) closeBtn.getParent();// 父控件
            if (viewGroup != null) {
                viewGroup.post(new Runnable() {
                    @Override
                    public void run() {
                        DragCircleImageView dcIg = new DragCircleImageView(PayWebViewActivity.this, null);
                        // The cast requires the old button's parent to be a RelativeLayout. The
                        // same params object is then given to the new view, so the size and rules
                        // set below apply to it.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
                        if(params == null){
                            LogUtils.i("The params of DragCircleImageView 's parent is null");
                        }else{
                            params.width = ScreenUtils.dip2px(PayWebViewActivity.this, 56);
                            params.height = ScreenUtils.dip2px(PayWebViewActivity.this, 56);
                            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                            dcIg.setLayoutParams(params);
                            Drawable lastBgDrawable;
                            // The hnga package gets its own close icon; the other matching package
                            // uses govpay_close.
                            if ("com.symetor.fintech.app.productions.hnga".equals(applicationId)) {
                                lastBgDrawable = getResources().getDrawable(R.mipmap.hn_web_close);
                            } else {
                                lastBgDrawable = getResources().getDrawable(R.mipmap.govpay_close);
                            }
                            dcIg.setImageDrawable(lastBgDrawable);
                            // A colour int of 0 is fully transparent, so no visible border is
                            // drawn.
                            dcIg.setBorderColor(0);
                            dcIg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            dcIg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    close();
                                }
                            });
                            // Added as the last child, so the RelativeLayout draws it above the
                            // earlier children, including the web content.
                            viewGroup.addView(dcIg);
                            LogUtils.i("RelativityLayout 's children count:" + viewGroup.getChildCount());
                        }
                    }
                });
            }
        }
    }

    /**
     * Finishes this screen; the replacement close button calls it.
     */
    public void close(){
        finish();
    }
}
