// Stand-in for the Baidu speech SDK sample helper InFileStream (com.baidu.aip.asrwakeup3.core.inputstream): hands the recognizer a PCM file and posts true to the given live data once the file is read to its end.
package com.baidu.aip.asrwakeup3.core.inputstream;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class InFileStream {
    private static String filename;
    private static MutableLiveData<Boolean> done;

    public static void setContext(Context context, String path, MutableLiveData<Boolean> finished) {
        filename = path;
        done = finished;
    }

    /** The file set by setContext, as 16 kHz 16-bit mono PCM. */
    public static InputStream create16kStream() throws IOException {
        if (filename == null) throw new IOException("InFileStream.setContext was not called");
        final MutableLiveData<Boolean> live = done;
        return new FilterInputStream(new FileInputStream(filename)) {
            private boolean ended;

            @Override public int read() throws IOException { return end(super.read()); }

            @Override public int read(byte[] b, int off, int len) throws IOException { return end(super.read(b, off, len)); }

            private int end(int n) {
                if (n < 0 && !ended) {
                    ended = true;
                    if (live != null) live.postValue(true);
                }
                return n;
            }
        };
    }
}
