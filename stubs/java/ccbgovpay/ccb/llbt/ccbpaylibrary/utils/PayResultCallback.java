// Stand-in for the bank pay SDK's PayResultCallback: the pay page's result text.
package ccbgovpay.ccb.llbt.ccbpaylibrary.utils;

public interface PayResultCallback {
    void getSDKResult(String resultData);
}
