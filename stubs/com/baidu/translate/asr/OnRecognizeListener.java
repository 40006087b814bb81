// Stand-in for the Baidu speech translation SDK's recognition listener (com.baidu.translate.asr): resultType 1 is a partial result, 0 a final one.
package com.baidu.translate.asr;

import com.baidu.translate.asr.data.RecognitionResult;

public interface OnRecognizeListener {
    int RESULT_FINAL = 0, RESULT_PARTIAL = 1;

    void onRecognized(int resultType, RecognitionResult result);
}
