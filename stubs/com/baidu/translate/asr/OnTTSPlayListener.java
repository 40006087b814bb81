// Stand-in for the Baidu speech translation SDK's TTS play listener (com.baidu.translate.asr.OnTTSPlayListener).
package com.baidu.translate.asr;

public interface OnTTSPlayListener {
    void onPlayStop(String id);

    void onPlayFailed(String id, int code, String message);
}
