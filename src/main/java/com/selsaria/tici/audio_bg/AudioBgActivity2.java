/*
 * findAudio collects candidates into a map keyed by absolute path: media store rows first, newest
 * modified first, then files found under the app's external files folders, also newest first. A
 * path seen a second time keeps its first position, because a LinkedHashMap keeps the insertion
 * order when a key is put again. initData shows the list once, with the empty view visible only
 * when nothing was found, and a tap returns the file at that position.
 */
package com.selsaria.tici.audio_bg;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityGetAudioBinding;
import com.selsaria.tici.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lists the audio files the app can read (the media store, then the app's external files folders) and hands the
 * tapped one back with result code 1005 and extra "path".
 */
public class AudioBgActivity2 extends BaseActivity<BaseVM, ActivityGetAudioBinding> {
    /**
     * Given to setResult as the result code, alongside the "path" extra.
     */
    public static final int RESULT_AUDIO = 1005;
    /**
     * Compared with a lower-cased file name, so "Song.MP3" matches ".mp3".
     */
    private static final String[] EXTS = {".mp3", ".wav", ".m4a", ".aac", ".amr", ".flac", ".ogg", ".opus", ".wma"};
    private final BaseQuickAdapter<File, BaseViewHolder> adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_audio) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, File item) {
            holder.setText(R.id.tvName, item.getName());
            // Short size then modified time, e.g. "3.2 MB" followed by two spaces and the time.
            holder.setText(R.id.tvInfo, Formatter.formatShortFileSize(getContext(), item.length()) + "  "
                    + TimeUtils.getTime(item.lastModified()));
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_get_audio;
    }

    @Override
    public void initData() {
        binding.rvItem.setLayoutManager(new LinearLayoutManager(this));
        binding.rvItem.setAdapter(adapter);
        List<File> files = findAudio();
        adapter.setList(files);
        binding.tvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((a, view, position) -> {
            setResult(RESULT_AUDIO, new Intent().putExtra("path", adapter.getData().get(position).getAbsolutePath()));
            finish();
        });
    }

    private List<File> findAudio() {
        Map<String, File> found = new LinkedHashMap<>();
        // Asks only for the file path column, newest modified first; try-with-resources closes the
        // cursor even when the loop throws.
        try (Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA}, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            // query may answer null, in which case the loop does nothing.
            while (c != null && c.moveToNext()) {
                String p = c.getString(0);
                // Rows without a path are skipped.
                if (p != null) addIfAudio(found, new File(p));
            }
        } catch (RuntimeException ignored) {
            // no media store here, or not readable: the app's own folders still count
        }
        List<File> own = new ArrayList<>();
        // bookVideoBg is a subfolder of the external files root scanned next, so its files are
        // collected twice; the path key in addIfAudio keeps one of each.
        scan(getExternalFilesDir("bookVideoBg"), own, 0);
        scan(getExternalFilesDir(null), own, 0);
        // Newest first, so the app's own files follow the media store ones in modified order.
        own.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : own) addIfAudio(found, f);
        return new ArrayList<>(found.values());
    }

    private void scan(File dir, List<File> out, int depth) {
        // A null folder (no external storage) or one that cannot be listed ends the scan quietly.
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) {
                // Starting at depth 0, folders at depths 1 to 3 are listed, but the subfolders of
                // a depth 3 folder are not.
                if (depth < 3) scan(f, out, depth + 1);
            } else {
                out.add(f);
            }
        }
    }

    private static void addIfAudio(Map<String, File> found, File f) {
        String name = f.getName().toLowerCase(Locale.ROOT);
        for (String ext : EXTS) {
            // Besides a known ending, the file must be a readable regular file with at least one
            // byte.
            if (name.endsWith(ext) && f.isFile() && f.canRead() && f.length() > 0) {
                // Putting an existing path again replaces the value but keeps its earlier place in
                // the order.
                found.put(f.getAbsolutePath(), f);
                return;
            }
        }
    }
}
