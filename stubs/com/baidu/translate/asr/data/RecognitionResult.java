// Stand-in for the Baidu speech translation SDK's recognition result (com.baidu.translate.asr.data).
package com.baidu.translate.asr.data;

public class RecognitionResult {
    private final int error;
    private final String errorMsg, asrResult, transResult, id;

    public RecognitionResult(int error, String errorMsg, String asrResult, String transResult, String id) {
        this.error = error;
        this.errorMsg = errorMsg;
        this.asrResult = asrResult;
        this.transResult = transResult;
        this.id = id;
    }

    public int getError() { return error; }
    public String getErrorMsg() { return errorMsg; }
    public String getAsrResult() { return asrResult; }
    public String getTransResult() { return transResult; }
    public String getId() { return id; }
}
