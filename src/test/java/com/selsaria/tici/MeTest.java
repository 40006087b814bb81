/*
 * Robolectric tests of the account screens: the me page, settings, the VIP page and payment,
 * login, and the web and service pages. A user is set in one of two ways: by calling the real
 * login endpoint and storing its data, or by writing JSON straight into preferences. Most checks
 * read the window's shown texts, toasts, started intents and the stored user.
 */
package com.selsaria.tici;

import static com.selsaria.tici.MainScreenTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selsaria.tici.base.*;
import com.selsaria.tici.customer_service.CustomerServiceActivity;
import com.selsaria.tici.data.*;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.my.MyFragment;
import com.selsaria.tici.setting.SettingActivity;
import com.selsaria.tici.vip.*;
import com.selsaria.tici.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.*;

import io.reactivex.Observable;

@Config(qualifiers = "h800dp")
public class MeTest extends AppTest {
    /**
     * The stored user JSON, which is empty once signed out.
     */
    static String user() { return app().getSharedPreferences(Cons.SP_NAME, 0).getString(Cons.USER_INFO, ""); }

    static void store(Object u) { app().getSharedPreferences(Cons.SP_NAME, 0).edit().putString(Cons.USER_INFO, new Gson().toJson(u)).commit(); }

    /**
     * blockingFirst waits for the login response, whose data is then stored as the user.
     */
    static void signIn(String account) { store(RetrofitClient.getMainService().login(Map.of("account", account, "appexpId", Cons.APPEXPID)).blockingFirst().getData()); }

    static List<String> shown(Activity a) { return texts(a.getWindow().getDecorView()); }

    /**
     * Confirms the latest dialog and allows 800 ms for whatever that starts.
     */
    static void confirm() { ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick(); settle(800); }

    static void closes(Activity a) { click(a, R.id.ivBack); assertTrue(a.isFinishing()); }

    /**
     * Returns the n texts after the first s. For [x, 未登录, a, b] with n 2, it gives [a, b]. If s is
     * missing, indexOf gives -1 and the first n texts come back.
     */
    static List<String> after(List<String> t, String s, int n) { return t.subList(t.indexOf(s) + 1, t.indexOf(s) + 1 + n); }

    // Me page, with a refused member info: the signed-out name goes
    @Test
    public void mePage() {
        signIn("alice");
        var m = main();
        tab(m, 2);
        // The signed-in page shows the account after 用户.
        assertTrue(texts(find(m, MyFragment.class).getView()).contains("用户alice"));
        // A stored user with id 0 makes the member-info call be refused, which clears the user and
        // shows a toast.
        store(Map.of("id", "0"));
        tab(m, 0);
        tab(m, 2);
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals("", user());
        // Switching away and back reloads the page, which is now signed out.
        tab(m, 0);
        tab(m, 2);
        var page = find(m, MyFragment.class).getView();
        assertEquals(List.of("会员专享", "素材", "插件", "专属客服", "不限次数"), after(texts(page), "未登录", 5));
        RecyclerView menu = page.findViewById(R.id.rvItem);
        // The ids expected below are still the server's, whatever these keys hold.
        m.sp.edit().putString("privacy", "p").putString("agreement", "a").commit();
        List<String> got = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            menu.getChildAt(i).performClick();
            // The intent is peeked before opened() consumes it.
            String id = shadowOf(m).peekNextStartedActivity().getStringExtra("id");
            got.add(opened(m) + " " + id);
        }
        assertEquals(List.of("CustomerService null null null", "WebView 意见反馈 url http://feedback.example/form",
                "WebView 隐私政策 隐私政策 " + PRIV, "WebView 服务协议 服务协议 " + AGREE, "Setting null null null"), got);
    }

    static void member(Object vm, int kind) throws Exception {
        // kind sets both the nickname and isVip; every service call then returns this one
        // response.
        var b = new Gson().fromJson("{statusCode:200,data:{nickname:'会员" + kind + "',isVip:" + kind + ",vipEndTime:'2030-01-01'}}", UserInfoBean.class);
        service(vm, (p, m, a) -> Observable.just(b));
    }

    // member kinds 1, 2, none: me page, VIP page
    @Test
    public void memberKinds() throws Exception {
        signIn("kinds");
        var m = main();
        tab(m, 2);
        // Indexed by kind: 0 is an ordinary user, 1 a dated membership, 2 a permanent one.
        String[][] me = {{"普通用户", "会员专享"}, {"会员时限", "有效期至 2030-01-01"}, {"会员时限", "永久会员"}};
        for (int k : new int[]{1, 2, 0}) {
            member(vm(find(m, MyFragment.class)), k);
            tab(m, 0);
            // Leaving and re-entering the tab fetches member info again through the proxy.
            tab(m, 2);
            assertEquals(List.of(me[k]), after(texts(find(m, MyFragment.class).getView()), "会员" + k, 2));
        }
        var c = Robolectric.buildActivity(VipActivity.class).setup();
        String[] vip = {"开通会有尊享专属特权", "有效期至 2030-01-01", "永久会员"};
        for (int k : new int[]{0, 1, 2}) {
            member(vm(c.get()), k);
            // Pause and resume make the VIP page fetch member info again.
            c.pause().resume();
            settle(300);
            assertEquals(List.of(vip[k]), after(shown(c.get()), "会员" + k, 1));
        }
    }

    @Test
    public void settings() throws Exception {
        // 4096 bytes in the cache directory show as 4KB.
        Files.write(app().getCacheDir().toPath().resolve("junk"), new byte[4096]);
        var s = start(SettingActivity.class);
        assertEquals(List.of("请登录/注册", "清除缓存", "4KB"), after(shown(s), "设置", 3));
        click(s, R.id.llCache);
        confirm();
        assertEquals("清除缓存成功", toast());
        assertTrue(shown(s).contains("0B"));
        // When signed out, neither account button is shown; the click below still runs and only
        // shows a toast.
        assertFalse(s.findViewById(R.id.btnLogout).isShown() || s.findViewById(R.id.clLogOff).isShown());
        click(s, R.id.btnLogout);
        confirm();
        assertEquals("您还未登录", toast());
        closes(s);
        for (int id : new int[]{R.id.btnLogout, R.id.clLogOff}) {
            // Each button gets a fresh account, so each run starts signed in.
            signIn("set" + id);
            s = start(SettingActivity.class);
            assertTrue(shown(s).contains("用户set" + id));
            click(s, id);
            confirm();
            assertEquals(id == R.id.btnLogout ? "退出成功" : "注销成功", toast());
            // Both logout and account removal clear the stored user and close settings.
            assertTrue(user().isEmpty() && s.isFinishing());
        }
    }

    static void pay(Activity v, int i) {
        // Opens the payment choice dialog, picks the method at grid position i, then allows 1.5 s
        // for the result.
        click(v, R.id.tvPay);
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gvDialogList)).performItemClick(null, i, i);
        settle(1500);
    }

    @Test
    public void vipPage() throws Exception {
        signIn("vip");
        var v = start(VipActivity.class);
        assertTrue(shown(v).containsAll(List.of("用户vip", "台词转换", "视频去水印", "月度会员", "年度会员")));
        RecyclerView goods = v.findViewById(R.id.rvItemVip);
        var g = ((VipAdapter) goods.getAdapter()).getData();
        // The first goods entry starts selected, and a click moves the selection.
        assertTrue(g.get(0).isSelect());
        goods.getChildAt(1).performClick();
        assertTrue(g.get(1).isSelect() && !g.get(0).isSelect());
        // Selecting the second goods entry sets goodsId to 2.
        assertEquals("2", ((VipVM) vm(v)).goodsId.getValue());
        click(v, R.id.tvUserXy);
        assertEquals("WebView 会员协议 会员协议", opened(v));
        pay(v, 0);
        // Method 0 fails, and method 1 reports that its app is not installed.
        assertEquals("支付失败", toast());
        pay(v, 1);
        assertEquals("未安装微信", toast());
    }

    // pay refused: logged out, agreement unticked
    @Test
    public void payRefused() {
        var v = start(VipActivity.class);
        click(v, R.id.tvPay);
        assertEquals("您还未登录，请先登录", toast());
        // Paying while signed out sends the user to LoginActivity.
        assertEquals("Login null null", opened(v));
        signIn("unticked");
        // Unticks the agreement box, which starts ticked.
        click(v, R.id.cbXy);
        click(v, R.id.tvPay);
        assertEquals("请先阅读并同意用户协议及隐私政策", toast());
        // No payment dialog has been shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void signInStoresUser() {
        var l = start(LoginActivity.class);
        ((EditText) l.findViewById(R.id.etAccount)).setText("acc21");
        click(l, R.id.btnLogin);
        settle(1000);
        assertEquals("登录成功", toast());
        assertTrue(l.isFinishing());
        // The stored user JSON carries the typed account.
        assertTrue(user().contains("\"account\":\"acc21\""));
        var s = start(SettingActivity.class);
        // Settings reads the same user when it starts.
        assertTrue(s.isLogin && s.userAccount.equals("acc21"));
    }

    @Test
    public void webAndServicePages() {
        for (String id : new String[]{"http://x.example/a", "2"}) {
            var w = Robolectric.buildActivity(WebViewActivity.class, new Intent(app(), WebViewActivity.class).putExtra("id", id)
                    .putExtra("title", "T" + id).putExtra("type", id.length() > 1 ? "url" : "用户协议")).setup().get();
            assertTrue(shown(w).contains("T" + id));
            // The longer id has type url and is loaded as given; id 2 goes to BASE_URL +
            // app/protocol/document?id=2.
            assertEquals(id.length() > 1 ? id : Cons.BASE_URL + "app/protocol/document?id=2", shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl());
            closes(w);
        }
        var c = start(CustomerServiceActivity.class);
        assertTrue(shown(c).contains("联系客服"));
        closes(c);
    }
}
