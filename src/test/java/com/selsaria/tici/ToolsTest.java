/*
 * Opens the main screen's tools page and several tool screens, checking where each entry leads and
 * how the word check and title tools answer input. Helpers open an activity visibly, type into the
 * shared etContent field and press a button after clearing old toasts, then poll with await until
 * the result view or list changes. Assertions read toasts, result text spans, list rows and the
 * clipboard.
 */
package com.selsaria.tici;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.book_video.BookVideoActivity;
import com.selsaria.tici.copywriting.CopywritingActivity;
import com.selsaria.tici.import_file.ImportFileActivity;
import com.selsaria.tici.main.MainActivity;
import com.selsaria.tici.material.MaterialActivity;
import com.selsaria.tici.md5.Md5Activity;
import com.selsaria.tici.photo_to_word.PhotoToWordActivity;
import com.selsaria.tici.remove_watermark.RemoveWatermarkActivity;
import com.selsaria.tici.tc.TiciActivity;
import com.selsaria.tici.tqyp.TqypActivity;
import com.selsaria.tici.video_to_audio.VideoToAudioActivity;
import com.selsaria.tici.wjcjc.WjcActivity;
import com.selsaria.tici.word_to_audio.WordToAudioActivity;
import com.selsaria.tici.znbt.ZnbtActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

public class ToolsTest extends AppTest {
    private static <T extends Activity> T open(Class<T> c) {
        T a = buildActivity(c).setup().visible().get();
        // Gives posted work a short settle so the first frame's views are ready.
        settle(50);
        return a;
    }

    private static void go(Activity a, String text, int button) {
        // Clearing first means a test can expect a null latest toast when the action shows none.
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.etContent)).setText(text);
        a.findViewById(button).performClick();
    }

    private static void await(BooleanSupplier done) {
        // Polls at most 200 times 25 ms; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) settle(25);
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Shortcuts, tvToMine and hot tools open their screens; the eight tool screens show a title and close on back
    @Test
    @SuppressWarnings("unchecked")
    public void toolsPageOpensEachTool() {
        MainActivity m = open(MainActivity.class);
        shadowOf(m).clearNextStartedActivities();
        RecyclerView rv = m.findViewById(R.id.rvTool);
        // Each case is a target, the expected activity and its expected title or null; values
        // below 6 are positions in rvTool, larger ones are view ids.
        Object[][] cases = {{R.id.ivWatq, TqypActivity.class, null}, {R.id.ivXftcq, TiciActivity.class, null},
                {R.id.ivTpzwz, PhotoToWordActivity.class, "图片转文字"}, {R.id.ivSpqsy, RemoveWatermarkActivity.class, "视频去水印"},
                {R.id.ivZnpyx, WordToAudioActivity.class, "智能配音"}, {R.id.ivZnbt, ZnbtActivity.class, null},
                {R.id.tvToMine, TiciActivity.class, null}, {0, VideoToAudioActivity.class, "提取音频"},
                {1, WjcActivity.class, null}, {2, ImportFileActivity.class, "文件转文字"}, {3, BookVideoActivity.class, "书单视频"},
                {4, MaterialActivity.class, "视频素材"}, {5, CopywritingActivity.class, "文案素材"}};
        List<Class<?>> forResult = List.of(PhotoToWordActivity.class, ImportFileActivity.class);
        for (Object[] c : cases) {
            int id = (Integer) c[0];
            (id < 6 ? rv.findViewHolderForAdapterPosition(id).itemView : m.findViewById(id)).performClick();
            Intent i = shadowOf(m).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), i.getComponent().getClassName());
            // Only the photo-to-text and file-import tools are started for a result, with a
            // requestCode of 0 or more.
            assertEquals(forResult.contains(c[1]), shadowOf(m).getNextStartedActivityForResult().requestCode >= 0);
            // Only tvToMine sends toFragment 1; the others send none, read here as 0.
            assertEquals(id == R.id.tvToMine ? 1 : 0, i.getIntExtra("toFragment", 0));
            // Screens without an expected title are not opened.
            if (c[2] == null) continue;
            Activity t = buildActivity((Class<Activity>) c[1], i).setup().get();
            assertEquals(c[2], text(t, R.id.tvTitle));
            t.findViewById(R.id.ivBack).performClick();
            assertTrue(t.isFinishing());
        }
    }

    // Empty text and copy without result refused; banned words shown in red
    @Test
    public void wordCheckMarksBannedWords() {
        WjcActivity a = open(WjcActivity.class);
        a.findViewById(R.id.tvCopy).performClick();
        assertEquals("还没有检测的结果～", getTextOfLatestToast());
        go(a, "", R.id.tvLjjc);
        assertEquals("请输入要检测的内容～", getTextOfLatestToast());
        String t = "全网最好的国家级产品，销量第一，独家配方，100%满意";
        go(a, t, R.id.tvLjjc);
        ((EditText) a.findViewById(R.id.etContent)).setText("绝对顶级"); // edited while the token is fetched: the pressed text is checked
        EditText r = a.findViewById(R.id.etResult);
        await(() -> r.length() > 0);
        // The result must be the pressed text, not the text edited afterwards.
        assertEquals(t, r.getText().toString());
        Spanned s = r.getText();
        Set<String> red = new HashSet<>();
        for (UnderlineSpan u : s.getSpans(0, s.length(), UnderlineSpan.class)) {
            red.add(s.subSequence(s.getSpanStart(u), s.getSpanEnd(u)).toString());
            TextPaint p = new TextPaint();
            u.updateDrawState(p);
            // Each underline must draw in colorRed2, the red that marks a banned word.
            assertEquals(a.getColor(R.color.colorRed2), p.getColor());
        }
        // Exactly these five words must be marked, with no extra spans.
        assertEquals(Set.of("最好", "国家级", "第一", "独家", "100%"), red);
    }

    // A clean text comes back as it is
    @Test
    public void wordCheckCleanText() {
        settle(1600); // PictureSelector's ToastUtils drops a toast within 1.5 s of its last one
        WjcActivity a = open(WjcActivity.class);
        String t = "今天天气很好，我们去公园散步";
        go(a, t, R.id.tvLjjc);
        EditText r = a.findViewById(R.id.etResult);
        await(() -> r.length() > 0);
        assertEquals(t, r.getText().toString());
        assertEquals(0, r.getText().getSpans(0, t.length(), UnderlineSpan.class).length);
        assertEquals("检测成功，未检测到违禁词", getTextOfLatestToast());
    }

    // Titles listed, piling up across runs; a row's copy button copies its title
    @Test
    public void smartTitlesPileUpAndCopy() {
        ZnbtActivity a = open(ZnbtActivity.class);
        RecyclerView rv = a.findViewById(R.id.resultRl);
        // The prefix is 21 characters, so the input is 221, inside the accepted 200 to 1500 range.
        String t = "春天的花开了，夏天的雨来了。秋天的叶落了！" + "冬".repeat(200);
        // Each run adds three titles, one per sentence, so the list grows from 3 to 6.
        for (int n = 3; n <= 6; n += 3) {
            go(a, t, R.id.tvCreat);
            int want = n;
            await(() -> rv.getAdapter().getItemCount() == want);
        }
        settle(50);
        assertTrue(rv.isShown());
        // Each row shows a title and its copy button's label.
        assertEquals(List.of("春天的花开了", "复制", "夏天的雨来了", "复制"), texts(rv).subList(0, 4));
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnCopy).performClick();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("夏天的雨来了", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Empty and lengths outside 200-1500 refused
    @Test
    public void smartTitleLengthBounds() {
        ZnbtActivity a = open(ZnbtActivity.class);
        RecyclerView rv = a.findViewById(R.id.resultRl);
        String no = "输入文本，200字到1500字之间～";
        // Lengths 199 and 1501 are just outside the limits and 200 and 1500 just inside; 0 gets
        // its own empty-input message.
        int[] len = {0, 199, 200, 1500, 1501};
        String[] toast = {"请输入文本内容～", no, null, null, no};
        for (int k = 0; k < len.length; k++) {
            // Only accepted lengths add one row.
            int before = rv.getAdapter().getItemCount(), after = before + (toast[k] == null ? 1 : 0);
            go(a, "字".repeat(len[k]), R.id.tvCreat);
            await(() -> rv.getAdapter().getItemCount() == after);
            settle(50);
            // Accepted inputs must show no toast; go() cleared the earlier ones.
            assertEquals(toast[k], getTextOfLatestToast());
            assertEquals(after, rv.getAdapter().getItemCount());
        }
    }

    // Md5Activity opens and back closes it
    @Test
    public void md5OpensAndBackCloses() {
        Md5Activity a = open(Md5Activity.class);
        assertEquals("MD5修改", text(a, R.id.tvTitle));
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }
}
