// Stand-in for the Baidu speech translation SDK's config (com.baidu.translate.asr.TransAsrConfig).
package com.baidu.translate.asr;

public class TransAsrConfig {
    final String appId, secretKey;

    public TransAsrConfig(String appId, String secretKey) {
        this.appId = appId;
        this.secretKey = secretKey;
    }
}
