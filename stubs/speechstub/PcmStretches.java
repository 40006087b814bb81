// Helper of the speech-engine stand-ins (Baidu speech, Baidu speech translation, Alibaba NUI): finds stretches of sound in 16 kHz 16-bit mono PCM by RMS.
package speechstub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Feed PCM bytes; each finished stretch comes back as {index, startMs, endMs}. Not thread-safe. */
public final class PcmStretches {
    static final int FRAME_BYTES = 640;      // 20 ms
    static final double THRESHOLD = 400;     // RMS of a frame that counts as sound
    static final int GAP_FRAMES = 15;        // 300 ms of silence ends a stretch
    static final int MIN_FRAMES = 2;         // shorter sounds are ignored

    private final byte[] frame = new byte[FRAME_BYTES];
    private int fill, frames, count, silent;
    private long bytes;
    private int start = -1, lastSound = -1;

    public List<long[]> feed(byte[] b, int off, int len) {
        List<long[]> out = new ArrayList<>();
        for (int i = off; i < off + len; i++) {
            frame[fill++] = b[i];
            if (fill == FRAME_BYTES) { frame(FRAME_BYTES, out); fill = 0; }
        }
        bytes += Math.max(len, 0);
        return out;
    }

    /** Ends the input: a stretch still open is closed. */
    public List<long[]> finish() {
        List<long[]> out = new ArrayList<>();
        if (fill >= 2) frame(fill & ~1, out);
        fill = 0;
        close(out);
        return out;
    }

    public long totalMs() { return bytes * 1000 / 32000; }
    private void frame(int n, List<long[]> out) {
        double sum = 0;
        for (int i = 0; i + 1 < n; i += 2) {
            int s = (short) ((frame[i] & 0xff) | (frame[i + 1] << 8));
            sum += (double) s * s;
        }
        boolean sound = n >= 2 && Math.sqrt(sum / (n / 2)) >= THRESHOLD;
        if (sound) {
            if (start < 0) start = frames;
            lastSound = frames;
            silent = 0;
        } else if (start >= 0 && ++silent >= GAP_FRAMES) {
            close(out);
        }
        frames++;
    }

    private void close(List<long[]> out) {
        if (start >= 0 && lastSound - start + 1 >= MIN_FRAMES)
            out.add(new long[] {++count, start * 20L, (lastSound + 1) * 20L});
        start = -1; lastSound = -1; silent = 0;
    }

    /** Text for a stretch of the given length: Chinese, or English when zh is false. */
    public static String text(boolean zh, long index, long ms, boolean fin) {
        String sec = String.format(Locale.ROOT, "%.1f", ms / 1000.0);
        if (zh) return "语音片段" + index + "：" + sec + "秒" + (fin ? "。" : "");
        return "Speech " + index + ": " + sec + " s" + (fin ? "." : "");
    }
}
