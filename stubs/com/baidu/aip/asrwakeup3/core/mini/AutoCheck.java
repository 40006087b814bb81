// Stand-in for the Baidu speech SDK sample helper AutoCheck (com.baidu.aip.asrwakeup3.core.mini): checks the recognizer params and reports its findings to the handler as message 100.
package com.baidu.aip.asrwakeup3.core.mini;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import java.io.File;
import java.util.Map;

public class AutoCheck {
    private final Handler handler;
    private final StringBuilder errors = new StringBuilder();

    /**
     * This stub ignores context and enableOffline and checks only the params; the SDK sample also
     * checks permissions and offline resources.
     */
    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        synchronized (this) {
            errors.setLength(0);
            for (String key : new String[] {"appid", "key", "secret"}) {
                Object v = params.get(key);
                if (v == null || v.toString().isEmpty()) errors.append("缺少参数 ").append(key).append('\n');
            }
            Object infile = params.get("infile");
            if (infile instanceof String && !((String) infile).startsWith("#") && !new File((String) infile).isFile())
                errors.append("infile 文件不存在：").append(infile).append('\n');
        }
        if (handler != null) handler.sendMessage(Message.obtain(handler, 100, this));
    }

    public String obtainErrorMessage() {
        synchronized (this) {
            return errors.length() == 0 ? "自检通过" : errors.toString().trim();
        }
    }
}
