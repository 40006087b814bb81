// Stand-in for the Baidu speech SDK's recognizer (com.baidu.speech.EventManagerFactory): reads the 16 kHz PCM it is given and reports one partial and one final result per stretch of sound, with text computed from that audio.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import speechstub.PcmStretches;

public class EventManagerFactory {
    /**
     * The name is ignored and a recognizer is always returned; the SDK's factory gives a wakeup
     * manager for "wp" and a recognizer for "asr".
     */
    public static EventManager create(Context context, String name) {
        return new Asr();
    }

    static final class Asr implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile Session session;

        public void registerListener(EventListener l) { if (l != null && !listeners.contains(l)) listeners.add(l); }

        public void unregisterListener(EventListener l) { listeners.remove(l); }

        public void send(String name, String params, byte[] data, int offset, int length) {
            Session s = session;
            if ("asr.start".equals(name)) {
                if (s != null) s.cancelled = true;
                session = new Session(params == null ? "{}" : params);
                session.start();
            } else if ("asr.stop".equals(name)) {
                if (s != null) s.stopped = true;
            } else if ("asr.cancel".equals(name)) {
                if (s != null) { s.cancelled = true; session = null; }
            }
        }

        final class Session extends Thread {
            final String params;
            volatile boolean stopped, cancelled;

            Session(String params) { super("asr-stand-in"); this.params = params; }

            void emit(String name, String json) {
                main.post(() -> {
                    if (cancelled) return;
                    for (EventListener l : listeners) l.onEvent(name, json, null, 0, 0);
                });
            }

            void result(long[] st) throws Exception {
                if (st[0] == 1) emit("asr.begin", "{\"error\":0}");
                long ms = st[2] - st[1];
                emit("asr.partial", partial("partial_result", PcmStretches.text(true, st[0], ms / 2, false)));
                emit("asr.partial", partial("final_result", PcmStretches.text(true, st[0], ms, true)));
            }

            String partial(String type, String text) throws Exception {
                return new JSONObject().put("results_recognition", new JSONArray().put(text))
                        .put("result_type", type).put("best_result", text).put("error", 0).toString();
            }

            @Override public void run() {
                emit("asr.ready", "{\"error\":0}");
                String error = null;
                PcmStretches pcm = new PcmStretches();
                try (InputStream in = open(new JSONObject(params).optString("infile", ""))) {
                    byte[] buf = new byte[3200];
                    int n;
                    while (!stopped && !cancelled && (n = in.read(buf)) > 0)
                        for (long[] st : pcm.feed(buf, 0, n)) result(st);
                    for (long[] st : pcm.finish()) result(st);
                } catch (Exception e) {
                    error = String.valueOf(e.getCause() != null ? e.getCause() : e);
                }
                try {
                    emit("asr.end", "{\"error\":0}");
                    emit("asr.finish", error == null
                            ? "{\"error\":0,\"sub_error\":0,\"desc\":\"Speech Recognize success.\"}"
                            : new JSONObject().put("error", 2).put("sub_error", 2000).put("desc", error).toString());
                    emit("asr.exit", "{\"error\":0}");
                } catch (Exception ignored) {
                }
            }

            /** "#pkg.Class.method()" names a static stream factory; anything else is a file path. */
            InputStream open(String infile) throws Exception {
                if (infile.startsWith("#")) {
                    String call = infile.substring(1).replace("()", "");
                    int dot = call.lastIndexOf('.');
                    Object in = Class.forName(call.substring(0, dot)).getMethod(call.substring(dot + 1)).invoke(null);
                    if (in == null) throw new IllegalStateException("no input stream from " + infile);
                    return (InputStream) in;
                }
                // Without infile the SDK records from the microphone; this stub instead ends the
                // session with asr.finish error 2, carrying this message as desc.
                if (infile.isEmpty()) throw new IllegalArgumentException("no infile given (microphone input is not offered)");
                return new FileInputStream(infile);
            }
        }
    }
}
