// Stand-in for the Baidu speech translation SDK's client (com.baidu.translate.asr.TransAsrClient): records the microphone, reports a partial then a final result per stretch of sound (or one for the whole recording when it heard no sound), the translation being the text marked with the target language.
package com.baidu.translate.asr;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import com.baidu.translate.asr.data.RecognitionResult;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import speechstub.PcmStretches;

public class TransAsrClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> spoken = new ConcurrentHashMap<>();
    private volatile OnRecognizeListener listener;
    private volatile Recorder recorder;
    private int ids;

    /**
     * Context and config are ignored, so no credentials are checked here; the SDK uses the
     * config's app id and secret key to authorize its requests.
     */
    public TransAsrClient(Context context, TransAsrConfig config) {}

    public void setRecognizeListener(OnRecognizeListener l) { listener = l; }

    public void startRecognize(String from, String to) {
        stopRecognize();
        AudioRecord rec;
        try {
            rec = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, 6400);
        } catch (RuntimeException e) {
            rec = null;
        }
        if (rec == null || rec.getState() != AudioRecord.STATE_INITIALIZED) {
            if (rec != null) rec.release();
            deliver(OnRecognizeListener.RESULT_FINAL, new RecognitionResult(3001, "microphone not available", "", "", ""));
            return;
        }
        recorder = new Recorder(rec, from, to);
        recorder.start();
    }

    public void stopRecognize() {
        Recorder r = recorder;
        recorder = null;
        if (r != null) r.stopped = true;
    }

    /**
     * Nothing is played here: a known id reports onPlayStop at once and any other id onPlayFailed;
     * the SDK plays the synthesized speech of that result's translation.
     */
    public void play(String id, OnTTSPlayListener l) {
        if (l == null) return;
        main.post(() -> {
            if (id != null && spoken.containsKey(id)) l.onPlayStop(id);
            else l.onPlayFailed(id, 2001, "no result with this id");
        });
    }

    /**
     * Empty here because play produces no sound; the SDK stops the playback that play started.
     */
    public void stopPlay() {}

    /** Ends recognition and drops the listener; the client is not used after this. */
    public void destroy() {
        stopRecognize();
        listener = null;
    }

    private void deliver(int type, RecognitionResult r) {
        main.post(() -> {
            OnRecognizeListener l = listener;
            if (l != null) l.onRecognized(type, r);
        });
    }

    private final class Recorder extends Thread {
        final AudioRecord rec;
        final String from, to;
        final boolean zh;
        volatile boolean stopped;
        int results;

        Recorder(AudioRecord rec, String from, String to) {
            super("trans-asr-stand-in");
            this.rec = rec;
            this.from = from;
            this.to = to;
            zh = from != null && (from.startsWith("zh") || from.equals("yue"));
        }

        void report(String partial, String text) {
            String id;
            synchronized (TransAsrClient.this) { id = "trans-" + (++ids); }
            spoken.put(id, text);
            results++;
            deliver(OnRecognizeListener.RESULT_PARTIAL, new RecognitionResult(0, "", partial, mark(partial), id));
            deliver(OnRecognizeListener.RESULT_FINAL, new RecognitionResult(0, "", text, mark(text), id));
        }

        String mark(String s) { return "[" + to + "] " + s; }

        void stretch(long[] st) {
            long ms = st[2] - st[1];
            report(PcmStretches.text(zh, st[0], ms / 2, false), PcmStretches.text(zh, st[0], ms, true));
        }

        @Override public void run() {
            PcmStretches pcm = new PcmStretches();
            byte[] buf = new byte[640];
            long t0 = System.nanoTime();
            try {
                rec.startRecording();
                while (!stopped) {
                    int n = rec.read(buf, 0, buf.length);
                    if (n < 0) break;
                    for (long[] st : pcm.feed(buf, 0, n)) stretch(st);
                    long ahead = pcm.totalMs() - (System.nanoTime() - t0) / 1000000;
                    if (ahead > 0 || n == 0) Thread.sleep(Math.max(ahead, 10)); // keep to real time
                }
            } catch (InterruptedException | RuntimeException ignored) {
            } finally {
                try { rec.stop(); } catch (RuntimeException ignored) {}
                rec.release();
            }
            for (long[] st : pcm.finish()) stretch(st);
            if (results == 0) {
                String sec = String.format(Locale.ROOT, "%.1f", pcm.totalMs() / 1000.0);
                report(zh ? "录音：" + sec + "秒" : "Recording: " + sec + " s",
                        zh ? "录音：" + sec + "秒（无声）" : "Recording: " + sec + " s (silent)");
            }
        }
    }
}
