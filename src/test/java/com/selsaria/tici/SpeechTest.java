/*
 * Drives the speech-translation screen and the three-tab extraction screen under Robolectric,
 * feeding them synthetic microphone samples and ffmpeg-made media, then checking rows, clipboard
 * text, share intents, saved scripts and trial counters. Each test builds an activity, acts
 * through the static helpers below, and polls with waitFor until background work has updated the
 * views. State is shared through the application's SharedPreferences: user() writes the login
 * record that the screens read, and counts() exposes the per-feature trial counters. Media
 * generation runs the external ffmpeg program, so it must be on the PATH.
 */
package com.selsaria.tici;

import static android.Manifest.permission.*;
import static com.selsaria.tici.R.id.*;
import static com.selsaria.tici.base.Cons.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.*;
import android.content.*;
import android.view.View;
import android.widget.*;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsaria.tici.audio_bg.AudioBgActivity2;
import com.selsaria.tici.audio_trans.AudioTransActivity;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.databinding.*;
import com.selsaria.tici.db.DataHelper;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.tc.TiciActivity;
import com.selsaria.tici.tqyp.*;
import com.selsaria.tici.vip.VipActivity;
import com.selsaria.tici.widget.FinishDialog;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Speech translation and the three text tabs, and their trial counters running out. */
public class SpeechTest extends AppTest {
    /**
     * OVER must match the reminder dialog's message exactly; SPOKEN must match a whole recognition
     * result, one fragment with a decimal seconds count such as 1.0, and recognized() polls until
     * a field matches it.
     */
    static final String OVER = "开通会员即可不限次数使用", SPOKEN = "语音片段1：[0-9.]+秒。";

    /**
     * Runs before every test so recording and reading or writing media files are not refused for
     * lack of permission.
     */
    @Before public void grant() {
        shadowOf(app()).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    @Test public void speechTranslation() {
        String en = "Speech 1: 1.0 s.", zh = "语音片段1：1.0秒。";
        int[] n = {0}; // the microphone: 1 s of a 440 Hz tone, then silence
        // Robolectric's AudioRecord reads come from this source, so the screen records exactly
        // these samples.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                // Writes 16-bit little-endian PCM two bytes per step; n[0] counts samples across
                // every call, and a trailing odd byte is left untouched.
                for (int i = off; i + 1 < off + len; i += 2, n[0]++) {
                    // Samples below 16000 (one second at 16 kHz) carry the tone, for example
                    // sample 4 gives 8000*sin(2π*440*4/16000), about 5097; later samples are 0.
                    short s = n[0] < 16000 ? (short) (8000 * Math.sin(2 * Math.PI * 440 * n[0] / 16000)) : 0;
                    b[i] = (byte) s;
                    b[i + 1] = (byte) (s >> 8);
                }
                return len;
            }
        });
        // setup() runs create, start and resume, so the views are ready to click.
        ActivityController<AudioTransActivity> c = Robolectric.buildActivity(AudioTransActivity.class).setup();
        AudioTransActivity a = c.get();
        click(a, tvFromTitle);
        pick(1);
        click(a, tvToTitle);
        pick(0);
        // Both the title bar and the two language labels must follow the choices just made.
        assertEquals(List.of("英语", "中文", "英语", "中文"), List.of(tx(a, tvFromTitle), tx(a, tvToTitle), tx(a, tvFrom), tx(a, tvTo)));
        // Recording while logged out must send the user to LoginActivity instead.
        click(a, llFrom);
        assertEquals(LoginActivity.class.getName(), next(a));
        RecyclerView rv = a.findViewById(rvItem);
        // Stores a non-VIP login, and the pause/resume makes the screen read it again.
        user(0, c);
        click(a, llFrom);
        // One recording by a non-VIP user moves the trial counter to 1.
        assertEquals(1, counts().getInt(AUDIO_TRANS_COUNT, -1));
        // lay() forces a layout on every poll so the RecyclerView binds its newest rows before
        // their texts are read.
        waitFor(() -> texts(lay(rv)).contains("[zh] " + en));
        click(a, llFromDone);
        assertEquals(View.INVISIBLE, v(a, llFromDone).getVisibility());
        user(1, c);
        settle(100);
        // Restarting the sample count gives the second recording the full second of tone again.
        n[0] = 0;
        click(a, llTo);
        waitFor(() -> texts(lay(rv)).contains("[en] " + zh));
        click(a, llToDone);
        // The VIP user's recording leaves the counter unchanged at 1.
        assertEquals(1, counts().getInt(AUDIO_TRANS_COUNT, -1));
        // Rows keep recording order, each original followed by its translation.
        assertEquals(List.of(en, "[zh] " + en, zh, "[en] " + zh), texts(rv));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(ivPlay).performClick();
        // The all-text action joins original and translation with no separator.
        row(rv, tvAll);
        assertEquals(en + "[zh] " + en, clip());
        row(rv, tvTrans);
        assertEquals("[zh] " + en, clip());
        row(rv, tvShare);
        // The share action starts a chooser; the text travels in the Intent wrapped as
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(en + " \n [zh] " + en, share.getStringExtra(Intent.EXTRA_TEXT));
        row(rv, tvDel);
        // Deleting the first row removes both the original and its translation.
        assertEquals(List.of(zh, "[en] " + zh), texts(lay(rv)));
        // A recording is started again so that destroying the screen has a live microphone to
        // release.
        click(a, llFrom);
        c.pause().stop().destroy(); // leaving the screen releases the microphone
        settle(200);
        // If reading continued after destroy, n[0] would still grow over the next 300 ms.
        int read = n[0];
        settle(300);
        assertEquals(read, n[0]);
    }

    @Test public void tqypHostsThreeTabs() {
        TqypActivity t = tqyp().get();
        int[] tabs = {tvLocalVoice, tvUrlVideo, tvLocalVideo};
        Class<?>[] kinds = {LocalVoiceFragment.class, UrlVideoFragment.class, LocalVideoFragment.class};
        for (int k = 0; k < 3; k++) {
            t.findViewById(tabs[k]).performClick();
            // After each tab press exactly one fragment, the one for that tab, may be visible.
            assertEquals(List.of(kinds[k]), t.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).map(Object::getClass).toList());
        }
    }

    @Test public void localVideoToText() throws Exception {
        TqypActivity t = tqyp().get();
        LocalVideoFragment f = (LocalVideoFragment) frag(t, 0);
        FragmentVideoToWordBinding b = DataBindingUtil.getBinding(f.getView());
        // With an empty text field, copying is refused with a toast.
        b.tvCopy.performClick();
        assertEquals("没有可复制的内容", toast());
        b.etInfo.setText("hello");
        b.tvTrans.performClick();
        // offer() asserts the language grid has a single entry; English text gets Chinese as its
        // only target.
        assertEquals("翻译成中文", offer());
        dialog().dismiss();
        b.etInfo.setText("");
        // Makes a 2-second MP4 with a 440 Hz sine track and a blue 160x120 picture; -shortest ends
        // it at the shorter stream.
        File mp4 = ffmpeg(new File(t.getCacheDir(), "x.mp4"), "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                "-f", "lavfi", "-i", "color=c=blue:s=160x120:d=2", "-shortest");
        b.tvInput.performClick();
        // The input button opens the PictureSelector screen; its result is delivered below through
        // the library's static listener.
        assertTrue(next(t).contains("PictureSelector"));
        LocalMedia m = new LocalMedia();
        m.setRealPath(new File(t.getCacheDir(), "none.mp4").getPath()); // conversion fails: message, no loading left
        PictureSelectionConfig.listener.onResult(List.of(m));
        waitFor(() -> "视频转换失败".equals(toast()));
        assertFalse(dialog().isShowing());
        m.setRealPath(mp4.getPath());
        for (int k = 0; k < 2; k++) { // a second video is converted and recognized too
            PictureSelectionConfig.listener.onResult(List.of(m));
            // The loading dialog must be showing at once, before conversion finishes.
            assertTrue(dialog().isShowing());
            settle(200);
            recognized(b.etInfo);
            // Confirming the finish dialog must close it before the next video is sent.
            click(dialog(), tvConfirm);
            settle(100);
            assertFalse(dialog().isShowing());
        }
        String text = b.etInfo.getText().toString();
        b.tvTrans.performClick();
        assertEquals("翻译成英文", offer());
        // Chinese text offers English as its single target, at index 0.
        pick(0);
        waitFor(() -> texts(f.getView()).contains("[en] " + text));
        b.tvCopy.performClick();
        // Copy joins the text and its translation with one newline.
        assertEquals(text + "\n[en] " + text, clip());
        b.tvSave.performClick();
        saved(t, "T29", text);
    }

    @Test public void localVoiceToText() throws Exception {
        TqypActivity t = tqyp().get();
        click(t, tvLocalVoice);
        LocalVoiceFragment f = (LocalVoiceFragment) frag(t, 1);
        FragmentRecordToWordBinding b = DataBindingUtil.getBinding(f.getView());
        b.tvCopy.performClick();
        assertEquals("没有可复制的内容", toast());
        // Reads the private nui_instance field by reflection: no callback is registered until a
        // language is chosen.
        assertNull(getField(getField(f, "nui_instance"), "callback"));
        b.tvLanguage.performClick();
        pick(1);
        assertEquals("英语", b.tvLanguage.getText().toString());
        assertNotNull(getField(getField(f, "nui_instance"), "callback"));
        // The WAV goes into the bookVideoBg external folder, where the audio picker is expected to
        // list it as its first row.
        File wav = ffmpeg(new File(t.getExternalFilesDir("bookVideoBg"), "v.wav"), "-f", "lavfi", "-i", "sine=frequency=440:duration=1");
        b.btnRecord.performClick();
        // The record button starts the picker for a result; the test builds that activity from the
        // same Intent.
        Intent in = shadowOf(t).getNextStartedActivityForResult().intent;
        AudioBgActivity2 bg = Robolectric.buildActivity(AudioBgActivity2.class, in).setup().get();
        ((RecyclerView) lay(v(bg, rvItem))).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a row finishes with result code 1005 and the file path in the "path" extra.
        assertEquals(1005, shadowOf(bg).getResultCode());
        assertEquals(wav.getPath(), shadowOf(bg).getResultIntent().getStringExtra("path"));
        // Robolectric does not pass results between separately built activities, so the result is
        // handed back by hand.
        shadowOf(t).receiveResult(in, 1005, shadowOf(bg).getResultIntent());
        String text = recognized(b.etInfo);
        click(dialog(), tvConfirm);
        b.tvTrans.performClick();
        pick(1);
        waitFor(() -> texts(f.getView()).contains("[en] " + text));
        b.tvCopy.performClick();
        assertEquals(text + "\n[en] " + text, clip());
        shadowOf(t).receiveResult(in, 1005, shadowOf(bg).getResultIntent()); // a new audio drops the old translation
        assertEquals(text, recognized(b.etInfo));
        click(dialog(), tvConfirm);
        b.tvCopy.performClick();
        // With the translation dropped, copy yields the text and a bare newline.
        assertEquals(text + "\n", clip());
        b.btnSave.performClick();
        saved(t, "T30", text);
    }

    @Test public void linkToText() throws Exception {
        ActivityController<TqypActivity> c = tqyp();
        TqypActivity t = c.get();
        click(t, tvUrlVideo);
        UrlVideoFragment f = (UrlVideoFragment) frag(t, 2);
        FragmentUriToWordBinding b = DataBindingUtil.getBinding(f.getView());
        b.tvGetWord.performClick();
        // Extracting with an empty link field is refused with a toast.
        assertEquals("链接解析失败，请检查链接", toast());
        // The link is embedded in surrounding words, so extraction must pick it out of the text.
        b.etUrl.setText("看看 https://v.example/abc 复制");
        b.tvGetWord.performClick();
        String text = recognized(b.etResult), url = new ViewModelProvider(f).get(UrlVideoVM.class).getUrl().getValue();
        assertTrue(url.endsWith(".mp4"));
        // The view model's resolved video URL must be the one handed to the player.
        assertEquals(url, String.valueOf(b.player.jzDataSource.getCurrentUrl()));
        click(dialog(), tvConfirm);
        b.tvCopy.performClick();
        assertEquals(text + "\n", clip());
        b.tvSaveVideo.performClick();
        // Saving the video while logged out opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(t));
        user(0, c);
        b.tvSaveVideo.performClick();
        // One save by a non-VIP user moves the video-saving counter to 1.
        assertEquals(1, counts().getInt(URL_WORD_COUNT, -1));
        waitFor(() -> String.valueOf(toast()).startsWith("视频已保存到"));
        // substring(6) drops the six-character prefix 视频已保存到, leaving the saved file's path.
        File video = new File(toast().substring(6));
        assertTrue(video.length() > 1000);
        b.tvGetWord.performClick(); // one press saved one file; extracting again saves none
        assertEquals(text, recognized(b.etResult));
        click(dialog(), tvConfirm);
        // The save folder must still hold exactly the one video.
        assertEquals(1, video.getParentFile().list().length);
        b.tvTrans.performClick();
        pick(1);
        waitFor(() -> b.etResult.getText().toString().equals("[en] " + text));
        b.tvSave.performClick();
        // The saved script holds the translated text, since the translation replaced the result
        // field.
        saved(t, "T31", "[en] " + text);
    }

    // Rules: the trials of speech translation and of video saving run out
    @Test public void trialsRunOut() {
        // Zeroed counters mean the next use by a non-VIP user is already over the limit.
        counts().edit().putInt(AUDIO_TRANS_COUNT, 0).putInt(URL_WORD_COUNT, 0).commit();
        user(0, null);
        AudioTransActivity a = Robolectric.buildActivity(AudioTransActivity.class).setup().get();
        click(a, llFrom);
        // Recording is refused with the reminder dialog, and stopping controls stay hidden.
        assertEquals(OVER, tx(dialog(), tvRemindMsg));
        assertEquals(View.INVISIBLE, v(a, llFromDone).getVisibility());
        TqypActivity t = tqyp().get();
        click(t, tvUrlVideo);
        Dialog before = dialog();
        frag(t, 2).getView().findViewById(tvSaveVideo).performClick();
        // A new dialog must appear; comparing identities rules out reading the earlier one.
        assertNotSame(before, dialog());
        assertEquals(OVER, tx(dialog(), tvRemindMsg));
        // A refused save must not touch the counter.
        assertEquals(0, counts().getInt(URL_WORD_COUNT, -1));
        click(dialog(), tvConfirm);
        // Confirming the reminder opens VipActivity.
        assertEquals(VipActivity.class.getName(), next(t));
    }

    static Application app() { return RuntimeEnvironment.getApplication(); }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    static SharedPreferences counts() { return app().getSharedPreferences(COUNT_SP_NAME, 0); }

    /**
     * Writes a login record with the given isVip flag; pass null when no activity is open,
     * otherwise it is paused and resumed so it rereads the login.
     */
    static void user(int vip, ActivityController<?> c) {
        app().getSharedPreferences(SP_NAME, 0).edit().putString(USER_INFO, "{\"account\":\"u1\",\"isVip\":" + vip + "}").commit();
        if (c != null) c.pause().resume();
    }

    static ActivityController<TqypActivity> tqyp() { return Robolectric.buildActivity(TqypActivity.class).setup(); }

    /**
     * Fragments are tagged "tab" plus an index; the tests use 0 for local video, 1 for local voice
     * and 2 for the link tab.
     */
    static Fragment frag(TqypActivity t, int i) { return t.getSupportFragmentManager().findFragmentByTag("tab" + i); }

    static Dialog dialog() { return ShadowDialog.getLatestDialog(); }

    /**
     * Anything that is not an Activity is cast to Dialog, so other objects fail with
     * ClassCastException.
     */
    static View v(Object in, int id) {
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((Dialog) in).findViewById(id);
    }

    static void click(Object in, int id) { v(in, id).performClick(); }

    static String tx(Object in, int id) { return ((TextView) v(in, id)).getText().toString(); }

    /**
     * Reads the grid of the latest dialog, so it only works while a list dialog was the last one
     * shown.
     */
    static GridView list() { return dialog().findViewById(gvDialogList); }

    /**
     * Clicks the grid item at adapter position i without a view, which still fires the item
     * listener.
     */
    static void pick(int i) { list().performItemClick(null, i, 0); }

    static String offer() { assertEquals(1, list().getAdapter().getCount()); return String.valueOf(list().getAdapter().getItem(0)); }

    /**
     * Throws NullPointerException if nothing was copied yet.
     */
    static String clip() {
        return app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Robolectric removes the intent from its queue, so each call checks the next launch; it
     * throws if none was started.
     */
    static String next(Activity a) { return shadowOf(a).getNextStartedActivity().getComponent().getClassName(); }

    static View lay(View v) {
        // measure(0, 0) passes UNSPECIFIED for both sizes, and the fixed 1000x3000 frame gives the
        // list room to bind its rows.
        v.measure(0, 0);
        v.layout(0, 0, 1000, 3000);
        return v;
    }

    /** Long-presses the first row, then a control of its popup. */
    static void row(RecyclerView rv, int id) {
        lay(rv);
        // The long-press must be handled, or no popup exists to look up below.
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        settle(50);
    }

    /** Waits for the finish dialog and a final result; returns the text 600 ms later (a user's pace). */
    static String recognized(TextView tv) {
        // Only a showing FinishDialog together with a whole match of SPOKEN counts as a final
        // result, not partial text.
        waitFor(() -> dialog() instanceof FinishDialog && dialog().isShowing() && tv.getText().toString().matches(SPOKEN));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return tv.getText().toString();
    }

    /** Names the script; it is saved and TiciActivity opens. */
    static void saved(Activity a, String title, String text) {
        ((EditText) dialog().findViewById(etDialogName)).setText(title);
        click(dialog(), tvConfirm);
        assertEquals(TiciActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        // Only entry 0 is checked, so the new script must be first in the stored list.
        ScriptBean s = DataHelper.getScriptData(app(), "").get(0);
        assertEquals(List.of(title, text), List.of(s.getTitle(), s.getInfo()));
    }

    /**
     * Polls at most 150 rounds, each settle(50) plus 50 ms of main-looper time, so the main clock
     * advances at most 7500 ms; the final assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier ok) {
        for (int i = 0; i < 150 && !ok.getAsBoolean(); i++) {
            settle(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(ok.getAsBoolean());
    }

    static File ffmpeg(File out, String... in) throws Exception {
        // -y overwrites an earlier output file and -v error prints errors only; the output path
        // goes last, after the caller's arguments.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(List.of(in));
        cmd.add(out.getPath());
        out.getParentFile().mkdirs();
        // inheritIO puts ffmpeg's errors in the test log, and any exit code but 0 fails the test.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }
}
