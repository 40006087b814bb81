/*
 * Robolectric tests of MainActivity's start-up, tabs, back handling and data loading. Each test
 * builds the activity, lets background work settle, then reads views, toasts, dialogs, preferences
 * and started intents. MeTest imports the static helpers here. View models' private fields are
 * reached by reflection so that a test can put a proxy in place of the network service.
 */
package com.selsaria.tici;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.*;

import com.selsaria.tici.base.*;
import com.selsaria.tici.find.FindFragment;
import com.selsaria.tici.home.HomeVM;
import com.selsaria.tici.home0.Home0Fragment;
import com.selsaria.tici.main.*;
import com.selsaria.tici.my.MyFragment;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.*;
import java.util.List;

import io.reactivex.Observable;

public class MainScreenTest extends AppTest {
    static Application app() { return RuntimeEnvironment.getApplication(); }

    /**
     * setup() drives the activity to resumed; the 500 ms settle lets start-up requests return and
     * their posted results run.
     */
    static <T extends Activity> T start(Class<T> c) { T a = Robolectric.buildActivity(c).setup().get(); settle(500); return a; }

    static MainActivity main() { return start(MainActivity.class); }

    static void click(Activity a, int id) { a.findViewById(id).performClick(); }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Clicks the i-th entry of the tab bar inside ctlMain, then settles for 300 ms. As used below,
     * 0 shows Home0Fragment, 1 FindFragment and 2 MyFragment.
     */
    static void tab(MainActivity m, int i) { ((ViewGroup) ((ViewGroup) m.findViewById(R.id.ctlMain)).getChildAt(0)).getChildAt(i).performClick(); settle(300); }

    static <T> T find(MainActivity m, Class<T> c) {
        for (Object f : m.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    static Field field(Class<?> c, String name) throws Exception { Field f = c.getDeclaredField(name); f.setAccessible(true); return f; }

    /**
     * Any object that is not a BaseActivity is read as a BaseFragment.
     */
    static Object vm(Object o) throws Exception { return field(o instanceof BaseActivity ? BaseActivity.class : BaseFragment.class, "viewModel").get(o); }

    static void service(Object vm, InvocationHandler h) throws Exception {
        // Every later call on the view model's mainService goes to the handler h.
        field(BaseVM.class, "mainService").set(vm, Proxy.newProxyInstance(MainService.class.getClassLoader(), new Class[]{MainService.class}, h));
    }

    static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Consumes the next started intent and renders it as the class name without package or
        // Activity suffix, then the title and type. For example, WebViewActivity with both extras
        // 用户协议 gives "WebView 用户协议 用户协议"; missing extras print as null.
        return i.getComponent().getClassName().replaceAll(".*\\.|Activity", "") + " " + i.getStringExtra("title") + " " + i.getStringExtra("type");
    }

    // Copy, then Aria download
    @Test
    public void musicCopiedThenDownloaded() {
        File dir = app().getExternalFilesDir("bookVideoBg"), mp3 = new File(dir, "default.mp3");
        main();
        // After the first start, before any permission is granted, the file holds only the copied
        // default of this length.
        assertEquals(2385, mp3.length());
        shadowOf(app()).grantPermissions(INTERNET, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // With network and storage permissions granted and free space registered, the second start
        // downloads over the file.
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000);
        main();
        // Polls for about 5 s, in 50 steps of 100 ms, until the length changes.
        for (int i = 0; i < 50 && mp3.length() == 2385; i++) settle(100);
        // The download replaces the file in place instead of writing a numbered copy.
        assertTrue(mp3.length() > 2385 && !new File(dir, "default1.mp3").exists());
    }

    static final String AGREE = "f36886ff7a914c7c96b6309d57b29b6f", PRIV = "be3bab57ae6c4947a18aeac41f5a4802";

    // Protocol ids stored; the agreement dialog and its once-only rule
    @Test
    public void protocolIdsAndAgreement() {
        var a = main();
        // All three stored values are checked in one joined string.
        assertEquals("1 " + AGREE + " " + PRIV, a.sp.getString("logoutNotice", "") + " " + a.sp.getString("agreement", "") + " " + a.sp.getString("privacy", ""));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // Declining the agreement dialog finishes the activity.
        assertTrue(a.isFinishing());
        var b = main();
        var d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tvAgreement).performClick();
        // peek leaves the intent queued, so opened() below reads the same one.
        assertEquals(AGREE, shadowOf(b).peekNextStartedActivity().getStringExtra("id"));
        assertEquals("WebView 用户协议 用户协议", opened(b));
        d.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(PRIV, shadowOf(b).getNextStartedActivity().getStringExtra("id"));
        // Following either link leaves the dialog open.
        assertTrue(d.isShowing());
        d.findViewById(R.id.tvConfirm).performClick();
        assertFalse(d.isShowing());
        main();
        // A later start shows no new dialog, so agreement is asked for only once.
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    static String colours(MainActivity m) {
        // The root background and then the status bar colour, each as ARGB hex, for example
        // fff5f5f5fff5f5f5.
        return Integer.toHexString(((ColorDrawable) m.findViewById(R.id.clRoot).getBackground()).getColor()) + Integer.toHexString(m.getWindow().getStatusBarColor());
    }

    @Test
    public void tabsSwitchPages() {
        var m = main();
        View title = m.findViewById(R.id.tvTitle);
        tab(m, 1);
        assertEquals(List.of("创作"), texts(title));
        assertTrue(find(m, FindFragment.class).isVisible());
        tab(m, 2);
        assertEquals(List.of("我的"), texts(title));
        assertTrue(find(m, MyFragment.class).isVisible() && !find(m, FindFragment.class).isVisible());
        assertEquals("fff5f5f5fff5f5f5", colours(m));
        tab(m, 0);
        assertEquals(View.GONE, title.getVisibility());
        assertTrue(m.findViewById(R.id.ivWatq).isShown());
        assertEquals("ffffffffffffffff", colours(m));
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        tab(c.get(), 2);
        m = c.recreate().get(); // rotation: the restored pages are reused, the tools page shown
        settle(300);
        // Filtering by flMain's id leaves out fragments held in other containers.
        assertEquals(List.of(Home0Fragment.class, MyFragment.class), m.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.flMain).map(Object::getClass).toList());
        assertTrue(find(m, Home0Fragment.class).isVisible() && m.findViewById(R.id.ivWatq).isShown());
    }

    static void back(Activity m) {
        for (int a : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) m.dispatchKeyEvent(new KeyEvent(a, KeyEvent.KEYCODE_BACK));
    }

    // Back twice, and the 2 s window
    @Test
    public void backTwiceWithin2sLeaves() {
        var m = main();
        back(m);
        // The first back press only shows the toast.
        assertEquals("再按一次退出程序", toast());
        // Waiting past the 2 s window makes the next back a first press again: a second toast and
        // no finish.
        settle(2100);
        back(m);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(m.isFinishing());
        back(m);
        assertTrue(m.isFinishing());
    }

    @Test
    public void result1001OpensPrompter() {
        var m = main();
        click(m, R.id.ivTpzwz);
        Intent i = shadowOf(m).getNextStartedActivity();
        assertTrue(i.getComponent().getClassName().endsWith("PhotoToWordActivity"));
        // Result code 1001 from that screen makes the main screen start TiciActivity with no title
        // or type.
        shadowOf(m).receiveResult(i, 1001, null);
        assertEquals("Tici null null", opened(m));
    }

    @Test
    public void bannersAndCourseFetched() throws Exception {
        Object[] got = new Object[2];
        new HomeVM(app()).getBannerList().observeForever(l -> got[0] = l);
        var vm = new MainVM(app());
        var real = RetrofitClient.getMainService();
        // The proxy forwards each call to the real service and records what its Observable emits.
        service(vm, (p, m, a) -> ((Observable<?>) m.invoke(real, a)).doOnNext(c -> got[1] = c));
        vm.getTiciCourse();
        settle(1500);
        // Banner addresses come back as BASE_URL plus their media paths.
        assertEquals(List.of(Cons.BASE_URL + "media/banner1.png", Cons.BASE_URL + "media/banner2.png"), got[0]);
        assertEquals(200, ((TiciCourseBean) got[1]).getStatusCode());
    }
}
