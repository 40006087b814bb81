// Stand-in for the Alibaba NUI speech SDK's recognition result (com.alibaba.idst.nui.AsrResult): asrResult holds the result JSON.
package com.alibaba.idst.nui;

public class AsrResult {
    public boolean finish;
    public int resultCode;
    public String asrResult;

    public AsrResult(boolean finish, int resultCode, String asrResult) {
        this.finish = finish;
        this.resultCode = resultCode;
        this.asrResult = asrResult;
    }
}
