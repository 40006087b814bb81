// Stand-in for the Alibaba NUI speech SDK's engine (com.alibaba.idst.nui.NativeNui): a dialog pulls audio through onNuiNeedAudioData on a worker thread and reports a partial result and a sentence end per stretch of sound, with text computed from that audio, then the end.
package com.alibaba.idst.nui;

import java.util.UUID;
import org.json.JSONObject;
import speechstub.PcmStretches;

public class NativeNui {
    private volatile INativeNuiCallback callback;
    private volatile Thread dialog;
    private volatile boolean stopped;

    /**
     * The params, level and saveLog arguments are ignored, unlike the SDK, which sets up the
     * engine from the params JSON; this stub only keeps the callback.
     */
    public int initialize(INativeNuiCallback cb, String params, Constants.LogLevel level, boolean saveLog) {
        if (cb == null) return 240001;
        callback = cb;
        return 0;
    }

    public int setParams(String params) { return callback == null ? 240002 : 0; }

    /**
     * The mode and params arguments are ignored, so every dialog runs the same way.
     */
    public int startDialog(Constants.VadMode mode, String params) {
        INativeNuiCallback cb = callback;
        if (cb == null) return 240002;
        stopDialog();
        stopped = false;
        Thread t = new Thread(() -> run(cb), "nui-stand-in");
        dialog = t;
        t.start();
        return 0;
    }

    public int stopDialog() {
        stopped = true;
        Thread t = dialog;
        dialog = null;
        if (t != null && t != Thread.currentThread()) {
            try { t.join(2000); } catch (InterruptedException ignored) {}
        }
        return 0;
    }

    public int release() {
        INativeNuiCallback cb = callback;
        if (cb == null) return 240002;
        stopDialog();
        callback = null;
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        return 0;
    }

    private void run(INativeNuiCallback cb) {
        String task = UUID.randomUUID().toString().replace("-", "");
        PcmStretches pcm = new PcmStretches();
        StringBuilder all = new StringBuilder();
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        byte[] buf = new byte[640];
        long t0 = System.nanoTime();
        try {
            while (!stopped) {
                int n = cb.onNuiNeedAudioData(buf, buf.length);
                if (n <= 0) break;
                for (long[] st : pcm.feed(buf, 0, Math.min(n, buf.length))) sentence(cb, task, st, all);
                long ahead = pcm.totalMs() - (System.nanoTime() - t0) / 1000000;
                if (ahead > 0) Thread.sleep(ahead); // keep to real time
            }
            for (long[] st : pcm.finish()) sentence(cb, task, st, all);
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, 0, 0, null,
                    new AsrResult(true, 0, json(task, "TranscriptionCompleted", new JSONObject().put("result", all))));
        } catch (Exception e) {
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, 240068, 0, null, new AsrResult(true, 240068, null));
        }
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
    }

    private void sentence(INativeNuiCallback cb, String task, long[] st, StringBuilder all) throws Exception {
        long ms = st[2] - st[1];
        String text = PcmStretches.text(true, st[0], ms, true);
        all.append(text);
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT, 0, 0, null, new AsrResult(false, 0,
                json(task, "TranscriptionResultChanged", payload(st, st[1] + ms / 2, PcmStretches.text(true, st[0], ms / 2, false)))));
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, 0, 0, null, new AsrResult(false, 0,
                json(task, "SentenceEnd", payload(st, st[2], text))));
    }

    private static JSONObject payload(long[] st, long time, String text) throws Exception {
        return new JSONObject().put("index", st[0]).put("time", time).put("begin_time", st[1]).put("result", text);
    }

    private static String json(String task, String name, JSONObject payload) throws Exception {
        JSONObject header = new JSONObject().put("namespace", "SpeechTranscriber").put("name", name)
                .put("status", 20000000).put("task_id", task);
        return new JSONObject().put("header", header).put("payload", payload).toString();
    }
}
