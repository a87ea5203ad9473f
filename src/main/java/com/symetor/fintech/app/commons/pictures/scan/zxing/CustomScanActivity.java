package com.symetor.fintech.app.commons.pictures.scan.zxing;

import android.widget.EditText;

import com.symetor.fintech.app.commons.pictures.scan.BaseScanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the customised (continuous) scan screen: same plain frame as BaseScanActivity in
 * place of the camera preview, no decoding; each text handed in is added to the results of this scan.
 */
public class CustomScanActivity extends BaseScanActivity {

    private final List<String> results = new ArrayList<>();

    @Override
    protected List<String> continuousResults() {
        EditText code = findViewById(android.R.id.input);
        results.add(code.getText().toString());
        return new ArrayList<>(results);
    }
}
