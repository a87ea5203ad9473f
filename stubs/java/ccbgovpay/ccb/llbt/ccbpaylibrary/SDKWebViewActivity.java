// Stand-in for the bank pay SDK's SDKWebViewActivity: no bank cashier is reachable here, so the page
// only says the bill stays unpaid, with the SDK's close button (id "btn", image "govpay_close",
// both looked up by name in the app's resources). On finishing, the listener is told: unpaid.
package ccbgovpay.ccb.llbt.ccbpaylibrary;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ccbgovpay.ccb.llbt.ccbpaylibrary.utils.DragFloatActionButton;
import ccbgovpay.ccb.llbt.ccbpaylibrary.utils.PayResultCallback;

public class SDKWebViewActivity extends Activity {

    private static final String UNPAID = "{\"status\":\"unpaid\",\"msg\":\"未支付\"}";
    private static PayResultCallback listener;

    public static void setListener(PayResultCallback callback) {
        listener = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);

        TextView message = new TextView(this);
        message.setText("缴费服务暂不可用，订单未支付");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        messageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(message, messageParams);

        DragFloatActionButton closeBtn = new DragFloatActionButton(this);
        int btnId = getResources().getIdentifier("btn", "id", getPackageName());
        if (btnId != 0) closeBtn.setId(btnId);
        int closeIcon = getResources().getIdentifier("govpay_close", "mipmap", getPackageName());
        if (closeIcon != 0) closeBtn.setImageResource(closeIcon);
        closeBtn.setContentDescription("关闭");
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(size, size);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        btnParams.setMargins(size / 3, size / 3, size / 3, size / 3);
        root.addView(closeBtn, btnParams);

        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && listener != null) {
            listener.getSDKResult(UNPAID);
        }
    }
}
