/*
 * Scan screen built in code with no layout file: a black frame with a title bar, a back arrow that
 * finishes the activity, a bordered preview box, a text field and a button. Pressing the button
 * passes the field's text and the value of continuousResults() to ScanUtil.onScanned. onScanned
 * forwards them to whichever listener was last registered through ScanUtil.toScan. Subclasses
 * choose the delivery mode by overriding continuousResults.
 */
package com.symetor.fintech.app.commons.pictures.scan;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.pictures.scan.utils.ScanUtil;

import java.util.List;

/**
 * Stand-in for the camera scan screen: the camera is a device, so this shows a plain frame in place
 * of the camera preview and decodes nothing; the text that a code would hold is typed in instead and
 * handed to the callback on "识别" (ScanUtil.onScanned). Subclasses register their result callback
 * through ScanUtil.toScan after super.onCreate, as with the real scanner.
 */
public class BaseScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view tree is built in code, so it is set after super.onCreate, and any findViewById
        // on the ids assigned in buildFrame only works after this line.
        setContentView(buildFrame());
    }

    /**
     * 连扫界面返回至今识别到的全部结果（含本次）；单扫返回 null
     */
    protected List<String> continuousResults() {
        // A null return makes onScanned skip ScanChange and call only ScanResult.
        return null;
    }

    private FrameLayout buildFrame() {
        // All sizes below are dp values scaled by the display density; at density 2.0, for
        // example, the 48 dp title bar is 96 px high.
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * density), Gravity.TOP));

        TextView back = new TextView(this);
        back.setText("〈");
        back.setContentDescription("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setGravity(Gravity.CENTER);
        back.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        back.setOnClickListener(v -> finish());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) (48 * density), Gravity.TOP | Gravity.START));

        LinearLayout center = new LinearLayout(this);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);

        // The preview box, text field and button share this width, so at density 3.0 each is 660
        // px wide.
        int side = (int) (220 * density);
        TextView preview = new TextView(this);
        preview.setText("相机预览\n（替代画面，请在下方输入二维码内容）");
        preview.setTextColor(Color.parseColor("#CCCCCC"));
        preview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        preview.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.parseColor("#222222"));
        border.setStroke((int) (2 * density), Color.parseColor("#056DFF"));
        preview.setBackground(border);
        center.addView(preview, new LinearLayout.LayoutParams(side, side));

        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hint.setPadding(0, (int) (16 * density), 0, 0);
        center.addView(hint);

        final EditText code = new EditText(this);
        // CustomScanActivity looks up android.R.id.input to read the typed text, so with a
        // different id its findViewById returns null.
        code.setId(android.R.id.input);
        code.setHint("二维码内容");
        code.setTextColor(Color.WHITE);
        code.setHintTextColor(Color.parseColor("#999999"));
        code.setSingleLine(true);
        center.addView(code, new LinearLayout.LayoutParams(side, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button decode = new Button(this);
        decode.setId(android.R.id.button1);
        decode.setText("识别");
        // continuousResults() is evaluated on every click before onScanned runs, so a subclass
        // that records results gets one call per press, even when no listener is registered.
        decode.setOnClickListener(v -> ScanUtil.getInstance().onScanned(code.getText().toString(), continuousResults()));
        center.addView(decode, new LinearLayout.LayoutParams(side, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(center, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
