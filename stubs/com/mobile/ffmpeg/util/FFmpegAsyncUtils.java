// Stand-in for the FFmpeg wrapper (com.mobile.ffmpeg.util.FFmpegAsyncUtils): hands each command to Debian's ffmpeg program on a worker thread and reports start, progress and success or failure on the main thread.
package com.mobile.ffmpeg.util;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegAsyncUtils {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private final Handler main = new Handler(Looper.getMainLooper());
    private FFmpegExecuteCallback callback;

    public void setCallback(FFmpegExecuteCallback callback) { this.callback = callback; }

    /** Each array is one ffmpeg command line (a leading "ffmpeg" is dropped); they run one after another. */
    public void execute(String[]... commands) {
        final FFmpegExecuteCallback cb = callback;
        post(() -> { if (cb != null) cb.onFFmpegStart(); });
        new Thread(() -> {
            StringBuilder out = new StringBuilder();
            boolean ok = commands != null && commands.length > 0;
            try {
                for (int i = 0; ok && i < commands.length; i++) ok = run(commands[i], out, cb);
            } catch (Exception e) {
                out.append(e);
                ok = false;
            }
            final boolean success = ok;
            post(() -> {
                if (cb == null) return;
                if (success) cb.onFFmpegSucceed(out.toString());
                else cb.onFFmpegFailed(out.toString());
            });
        }, "ffmpeg-stand-in").start();
    }

    private boolean run(String[] command, StringBuilder out, FFmpegExecuteCallback cb) throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) args.remove(0);
        List<String> cmd = new ArrayList<>();
        cmd.add(new File("/usr/bin/ffmpeg").canExecute() ? "/usr/bin/ffmpeg" : "ffmpeg");
        cmd.add("-nostdin");
        if (!args.contains("-n") && !args.contains("-y")) cmd.add("-y");
        for (String a : args) cmd.add(String.valueOf(a));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getOutputStream().close();
        double duration = 0;
        int last = -1;
        StringBuilder line = new StringBuilder();
        try (Reader r = new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8)) {
            for (int c; (c = r.read()) != -1; ) {
                out.append((char) c);
                if (c != '\r' && c != '\n') { line.append((char) c); continue; }
                Matcher m = DURATION.matcher(line);
                if (m.find()) duration = seconds(m);
                m = TIME.matcher(line);
                if (m.find() && duration > 0) {
                    int pct = (int) Math.min(100, seconds(m) * 100 / duration);
                    if (pct != last && cb != null) { last = pct; post(() -> cb.onFFmpegProgress(pct)); }
                }
                line.setLength(0);
            }
        }
        return p.waitFor() == 0;
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    private void post(Runnable r) { main.post(r); }
}
