// Stands in for the Alipay payment SDK, which no registry serves: no payment is ever made.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Always answers that the payment was not made (status 6001, cancelled by the user); never 9000. */
public class PayTask {
    public PayTask(Activity activity) { }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment not available: cancelled");
        return result;
    }
}
