/*
 * Robolectric tests of TiciActivity's script list and the screens it opens: the editor, the
 * teleprompter plate, the floating window and the member gate. State is set directly before
 * activities are built: scripts through DataHelper and users as JSON in preferences. Rows are read
 * after forcing the list through a 5000-pixel layout, and dialogs are driven through the latest
 * one shown.
 */
package com.selsaria.tici;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.*;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.add_script.AddScriptActivity;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.db.DataHelper;
import com.selsaria.tici.home.*;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.my.MyFragment;
import com.selsaria.tici.tc.TiciActivity;
import com.selsaria.tici.tici_plate.TiciPlateActivity;
import com.selsaria.tici.vip.VipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

/** Script list and teleprompter, and their rules. */
public class ScriptTest extends AppTest {
    /**
     * The title of the script that the list seeds itself with.
     */
    static final String HI = "你好，欢迎来到短视频创作！";

    static Context app() { return getApplication(); }
    static Intent in(Class<?> c) { return new Intent(app(), c); }
    /**
     * Stores a script with the given id, folder f, title t and body "text " + t; the other fields
     * are fixed.
     */
    static void put(long id, String f, String t) { DataHelper.putScriptData(app(), new ScriptBean(id, "", f, t, "text " + t, "6", "", 1)); }
    /**
     * Signs in account u1 with isVip 0 (ordinary user) or 1 (member).
     */
    static void user(int vip) { app().getSharedPreferences(Cons.SP_NAME, 0).edit().putString(Cons.USER_INFO, "{\"account\":\"u1\",\"isVip\":" + vip + "}").commit(); }
    /**
     * toFragment 0 opens the script list, and 1 opens the me page.
     */
    static ActivityController<TiciActivity> tc(int to) { return Robolectric.buildActivity(TiciActivity.class, in(TiciActivity.class).putExtra("toFragment", to)).setup().visible(); }
    static <T extends Activity> T open(Intent i, Class<T> c) { return Robolectric.buildActivity(c, i).setup().visible().get(); }
    static String t(View v) { return ((TextView) v).getText().toString(); }
    static String dlg(int id) { return t(getLatestDialog().findViewById(id)); }
    static void type(Activity a, int id, String s) { ((TextView) a.findViewById(id)).setText(s); }
    /**
     * Consumes the next started intent and fails unless it targets c.
     */
    static Intent next(Activity a, Class<?> c) { Intent i = shadowOf(a).getNextStartedActivity(); assertEquals(c.getName(), i.getComponent().getClassName()); return i; }
    static Fragment frag(TiciActivity a, Class<?> c) { return a.getSupportFragmentManager().getFragments().stream().filter(c::isInstance).findFirst().get(); }
    static RecyclerView rv(Activity a) {
        RecyclerView r = a.findViewById(R.id.rvItem);
        int m = View.MeasureSpec.EXACTLY | 5000;
        // Measures and lays out the list at 5000 by 5000 so that rows are bound as children before
        // they are read.
        r.measure(m, m);
        r.layout(0, 0, 5000, 5000);
        return r;
    }
    static List<String> titles(Activity a) {
        RecyclerView r = rv(a);
        List<String> l = new ArrayList<>();
        // Rows without a tvTitle are left out.
        for (int i = 0; i < r.getChildCount(); i++) if (r.getChildAt(i).findViewById(R.id.tvTitle) != null) l.add(t(r.getChildAt(i).findViewById(R.id.tvTitle)));
        return l;
    }
    /**
     * An id of 0 clicks the whole row; any other id clicks that view inside the row.
     */
    static void press(Activity a, int row, int id) { View v = rv(a).findViewHolderForAdapterPosition(row).itemView; (id == 0 ? v : v.findViewById(id)).performClick(); }
    static void pick(String label) {
        GridView g = getLatestDialog().findViewById(R.id.gvDialogList);
        // Chooses the menu entry whose toString equals label, and fails the test when none does.
        for (int i = 0; i < g.getCount(); i++) if (label.equals(g.getItemAtPosition(i).toString())) { g.performItemClick(null, i, i); return; }
        fail("no " + label);
    }
    static void confirm() { getLatestDialog().findViewById(R.id.tvConfirm).performClick(); }
    @Test public void listOrMineBackCloses() {
        TiciActivity a = tc(0).get();
        assertTrue(frag(a, HomeFragment.class).isVisible());
        a = tc(1).get();
        assertEquals("我的", t(a.findViewById(R.id.tvTitle)));
        assertTrue(frag(a, MyFragment.class).isVisible());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
        for (Class<?> f : List.of(HomeFragment.class, MyFragment.class)) { // recreated (rotation): the restored page, no second one
            a = tc(f == MyFragment.class ? 1 : 0).recreate().get();
            assertEquals(List.of(f), a.getSupportFragmentManager().getFragments().stream().filter(x -> x.getId() == R.id.flMain).map(Object::getClass).toList());
        }
        // The recreated me page keeps its title.
        assertEquals("我的", t(a.findViewById(R.id.tvTitle)));
    }
    @Test public void seededOnceReloadedEmptyCreates() {
        ActivityController<TiciActivity> c = tc(0);
        TiciActivity a = c.get();
        // A fresh list holds only the seeded script.
        assertEquals(List.of(HI), titles(a));
        put(1, "", "A");
        // Resuming reloads the list from the database.
        c.pause().resume();
        assertEquals(List.of(HI, "A"), titles(a));
        put(2, "", "B");
        Fragment h = frag(a, HomeFragment.class);
        a.getSupportFragmentManager().beginTransaction().hide(h).commitNow();
        // Hiding and showing the page reloads it too, and the newest script lists right after HI.
        a.getSupportFragmentManager().beginTransaction().show(h).commitNow();
        assertEquals(List.of(HI, "B", "A"), titles(a));
        // A new activity shows the same list, so the seed is not added a second time.
        assertEquals(List.of(HI, "B", "A"), titles(tc(0).get()));
        for (ScriptBean s : DataHelper.getScriptData(app(), "")) DataHelper.delScriptData(app(), s.getId(), "");
        c = tc(0);
        // With every script deleted, the create button in the empty list opens the editor.
        rv(c.get()).findViewById(R.id.tvCreate).performClick();
        next(c.get(), AddScriptActivity.class);
    }
    @Test public void newScriptListedOnReturn() {
        ActivityController<TiciActivity> c = tc(0).recreate(); // after a rotation too
        c.get().findViewById(R.id.clAdd).performClick();
        AddScriptActivity e = open(next(c.get(), AddScriptActivity.class), AddScriptActivity.class);
        e.findViewById(R.id.tvSave).performClick();
        assertFalse(e.isFinishing());
        // Saving with no body is refused with a toast, and the editor stays open.
        assertEquals("请输入台词内容", getTextOfLatestToast());
        type(e, R.id.etTitle, "T1");
        type(e, R.id.etMsg, "hello");
        e.findViewById(R.id.tvSave).performClick();
        assertTrue(e.isFinishing());
        // Resuming reloads the list, and the saved script comes first.
        c.pause().resume();
        assertEquals("T1", titles(c.get()).get(0));
    }
    @Test public void editUpdatesSameScript() {
        put(1, "", "A");
        ActivityController<TiciActivity> c = tc(0);
        TiciActivity a = c.get();
        press(a, 1, 0);
        // Tapping a row opens the editor filled with that script's title and body.
        AddScriptActivity e = open(next(a, AddScriptActivity.class), AddScriptActivity.class);
        assertEquals(List.of("A", "text A"), List.of(t(e.findViewById(R.id.etTitle)), t(e.findViewById(R.id.etMsg))));
        press(a, 1, R.id.ivSetting);
        pick("编辑");
        Intent i = next(a, AddScriptActivity.class);
        // The edit action passes the row's folder id along.
        assertEquals("", i.getStringExtra("folderId"));
        e = open(i, AddScriptActivity.class);
        assertEquals("修改台词", t(e.findViewById(R.id.tvTitle)));
        type(e, R.id.etMsg, "changed");
        e.findViewById(R.id.tvSave).performClick();
        c.pause().resume();
        // The list length is unchanged: the same row is updated and no new one is added.
        assertEquals(List.of(HI, "A"), titles(a));
        ScriptBean s = DataHelper.getScriptData(app(), "").get(1);
        // Row 1 still holds id 1, now with the changed body.
        assertEquals(List.of(1L, "changed"), List.of(s.getId(), s.getInfo()));
    }
    @Test public void deleteConfirmed() {
        put(1, "", "A");
        TiciActivity a = tc(0).get();
        press(a, 1, R.id.ivSetting);
        pick("删除");
        // Delete asks for confirmation first.
        assertEquals("确定删除吗？", dlg(R.id.tvDialogMsg));
        confirm();
        assertEquals(List.of(HI), titles(a));
        assertEquals("删除成功", getTextOfLatestToast());
    }
    @Test public void gatesAndTrialRunsOut() {
        put(1, "", "A");
        ActivityController<TiciActivity> c = tc(0);
        TiciActivity a = c.get();
        press(a, 0, R.id.btnScript);
        pick("提词板提词");
        // The seeded script opens the plate without signing in.
        assertTrue(next(a, TiciPlateActivity.class).getStringExtra("info").startsWith("短视频创作"));
        press(a, 1, R.id.btnScript);
        // An added script asks the user to log in first.
        next(a, LoginActivity.class);
        user(0);
        c.pause().resume();
        // An ordinary user gets two uses: the counter reads 1 after the first and 0 after the
        // second.
        for (int n = 1; n >= 0; n--) {
            press(a, 1, R.id.btnScript);
            pick("提词板提词");
            assertEquals("text A", next(a, TiciPlateActivity.class).getStringExtra("info"));
            assertEquals(n, app().getSharedPreferences(Cons.COUNT_SP_NAME, 0).getInt(Cons.SCRIPT_COUNT, -1));
        }
        press(a, 1, R.id.btnScript);
        // The third try shows the member reminder, whose confirm opens VipActivity.
        assertEquals("开通会员即可不限次数使用", dlg(R.id.tvRemindMsg));
        confirm();
        next(a, VipActivity.class);
        user(1);
        // A member passes the gate again.
        c.pause().resume();
        press(a, 1, R.id.btnScript);
        pick("提词板提词");
        next(a, TiciPlateActivity.class);
    }
    @Test public void floatingWindow() {
        put(1, "", "A");
        user(1);
        TiciActivity a = tc(0).get();
        ShadowSettings.setCanDrawOverlays(false);
        press(a, 1, R.id.btnScript);
        pick("悬浮窗提词");
        // Without overlay permission, the settings screen for that permission is opened instead.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        press(a, 1, R.id.btnScript);
        pick("悬浮窗提词");
        ShadowWindowManagerImpl wm = Shadow.extract(app().getSystemService(WindowManager.class));
        View f = null;
        // Finds the added window view that holds the floating text.
        for (View v : wm.getViews()) if (v.findViewById(R.id.tvFloatingText) != null) f = v;
        assertEquals("text A", t(f.findViewById(R.id.tvFloatingText)));
        f.findViewById(R.id.tvFloatingClose).performClick();
        // Closing removes the view from the window manager.
        assertFalse(wm.getViews().contains(f));
    }
    @Test public void plate() {
        String s = "一行台词。\n".repeat(200);
        TiciPlateActivity a = open(in(TiciPlateActivity.class).putExtra("info", s), TiciPlateActivity.class);
        assertEquals(s, t(a.findViewById(R.id.tvInfo)));
        // After 1.5 s of looper time, the plate has scrolled on its own.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ScrollView sv = a.findViewById(R.id.scrollView);
        assertTrue(sv.getScrollY() > 0);
        a.findViewById(R.id.tvPlay).performClick();
        int y = sv.getScrollY();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // tvPlay stops the scrolling: another 500 ms leaves the position unchanged.
        assertEquals(y, sv.getScrollY());
        ((RecyclerView) a.findViewById(R.id.rvColor)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Colour entry 1 sets a white background.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) a.findViewById(R.id.clRoot).getBackground()).getColor());
        TextView info = a.findViewById(R.id.tvInfo);
        float before = info.getTextSize();
        ((RecyclerView) a.findViewById(R.id.rvSetting)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Setting entry 0 enlarges the text.
        assertTrue(info.getTextSize() > before);
    }
    @Test public void toVip() {
        ActivityController<TiciActivity> c = tc(0);
        c.get().findViewById(R.id.tvToVip).performClick();
        // While signed out, the member link goes to login; once signed in, it goes to VipActivity.
        next(c.get(), LoginActivity.class);
        user(0);
        c.pause().resume();
        c.get().findViewById(R.id.tvToVip).performClick();
        next(c.get(), VipActivity.class);
    }
    @Test public void newFolder() {
        user(0);
        TiciActivity a = tc(0).get();
        a.findViewById(R.id.tvAddFolder).performClick();
        assertEquals("新建台词夹", dlg(R.id.tvDialogTitle));
        ((TextView) getLatestDialog().findViewById(R.id.etDialogName)).setText("F1");
        confirm();
        // A provider on the same fragment returns that fragment's existing HomeVM.
        HomeVM vm = new ViewModelProvider(frag(a, HomeFragment.class)).get(HomeVM.class);
        assertTrue(vm.addFolder.getValue());
        try (SQLiteDatabase db = app().openOrCreateDatabase("tici.db", 0, null)) {
            // The folder row holds the account, the name and a non-empty time, joined as "u1 F1
            // 1".
            assertEquals("u1 F1 1", DatabaseUtils.stringForQuery(db, "SELECT account||' '||name||' '||(time<>'') FROM folder", null));
        }
        a.findViewById(R.id.tvSetting).performClick();
        // The settings button sets the view model's setting flag.
        assertTrue(vm.setting.getValue());
    }
    @Test public void dataHelperFolderFilterAndDeleteRest() {
        // Scripts 2 to 4 share folder f, and script 1 has a different folder.
        for (long id = 1; id <= 4; id++) put(id, id == 1 ? "" : "f", "s" + id);
        // The filter returns just the one script in that folder.
        assertEquals(1, DataHelper.getScriptData(app(), "").size());
        List<ScriptBean> r = DataHelper.delScriptData(app(), 3, "f");
        // Deleting script 3 from f returns the two scripts left, with 4 before 2.
        assertEquals(List.of(2, 4L, 2L), List.of(r.size(), r.get(0).getId(), r.get(1).getId()));
    }
}
