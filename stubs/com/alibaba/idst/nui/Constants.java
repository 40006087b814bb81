// Stand-in for the Alibaba NUI speech SDK's constants (com.alibaba.idst.nui.Constants).
package com.alibaba.idst.nui;

public class Constants {
    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT, EVENT_SENTENCE_END, EVENT_TRANSCRIBER_COMPLETE, EVENT_ASR_ERROR
    }

    public enum AudioState { STATE_OPEN, STATE_PAUSE, STATE_CLOSE }

    public enum NuiVprEvent {}

    public enum VadMode { TYPE_P2T }

    public enum LogLevel { LOG_LEVEL_NONE }
}
