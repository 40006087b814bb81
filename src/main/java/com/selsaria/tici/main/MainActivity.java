/*
 * Hosts the three bottom tabs, swapping their fragments in one container, and prepares the default
 * background music. initData binds the view model, starts the protocol request, copies the bundled
 * track to external storage, queues a download of the same track under a temporary name, then
 * builds the tabs. When that download finishes, the listener proxy calls taskComplete, which
 * renames the temporary file to the bundled name. initTable, changeFragment and hideFragment share
 * the fragment fields, so each tab's fragment is created at most once and afterwards is only shown
 * or hidden.
 */
package com.selsaria.tici.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.TabEntity;
import com.selsaria.tici.databinding.ActivityMainBinding;
import com.selsaria.tici.find.FindFragment;
import com.selsaria.tici.home0.Home0Fragment;
import com.selsaria.tici.my.MyFragment;
import com.selsaria.tici.tc.TiciActivity;
import com.selsaria.tici.utils.DialogUtil;
import com.selsaria.tici.utils.ToastUtil;
import com.selsaria.tici.utils.UtilsKt;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainVM, ActivityMainBinding> {

    /**
     * Each tab fragment is created on the first visit to its tab, or picked up from the fragment
     * manager after recreation; null means that tab has never been shown.
     */
    private Home0Fragment homeFragment;
    private FindFragment findFragment;
    private MyFragment myFragment;
    /**
     * Once DialogUtil returns a non-null dialog it is kept here, so onResume builds and shows it
     * only once per activity instance.
     */
    private Dialog dialog;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * These three arrays are parallel: index i of titles, selected icons and unselected icons
     * forms tab i. They must keep the same length and order, and that order fixes the positions
     * changeFragment switches on.
     */
    private String[] mTitles = {"首页", "创作", "我的"};
    private int[] mIconSelect = {R.mipmap.icon_bottom_home_press, R.mipmap.icon_bottom_find_press, R.mipmap.icon_bottom_my_press};
    private int[] mIconUnSelect = {R.mipmap.icon_bottom_home, R.mipmap.icon_bottom_find, R.mipmap.icon_bottom_my};
    /**
     * Time of the last back press that showed the exit hint; starting at 0 puts the first press
     * outside the 2000 ms window.
     */
    private long exitTime = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);

        // Starts the protocol request, whose results reach shared preferences asynchronously;
        // nothing below waits for it.
        viewModel.initProtocol();

        /**
         * 将默认的音乐资源复制到手机外部path里面
         */
        String externalFilesDir = getExternalFilesDir("bookVideoBg").toString();
        // The bundled track is copied only when no file exists at that path, so a file already
        // there is left alone.
        File file = new File(externalFilesDir + "/" + "default.mp3");
        if (!file.exists()) {
            UtilsKt.copyFileFromAssets(this, "default.mp3", externalFilesDir + "/" + "default.mp3");
        }

        // Registering this activity lets the listener proxy receive it and forward onTaskComplete;
        // registration comes before create so the completion callback has a target.
        Aria.download(this).register();
        String url = Cons.MEDIA_URL + "/music/" + "default.mp3";
        // The download goes to default1.mp3 rather than default.mp3, so the copied file stays
        // usable until taskComplete renames the finished download.
        File downloadFile = new File(externalFilesDir + "/" + "default1.mp3");
        Aria.download(this).load(url).setFilePath(downloadFile.getPath(), true).create();

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelect[i], mIconUnSelect[i]));
        }

        // Runs after mTabEntities is filled, because setTabData reads that list.
        initTable();
    }

    /**
     * The target name is the last path segment of the download URL: splitting MEDIA_URL +
     * "/music/default.mp3" on "/" leaves "default.mp3", so the finished file takes the bundled
     * track's name.
     */
    protected void taskComplete(DownloadTask downloadTask) {
        String externalFilesDir = getExternalFilesDir("bookVideoBg").toString();
        String url = Cons.MEDIA_URL + "/music/" + "default.mp3";
        String[] split = url.split("/");
        String bgMusicName = split[split.length - 1];
        File downloadFile = new File(externalFilesDir + "/" + "default1.mp3");
        downloadFile.renameTo(new File(externalFilesDir + "/" + bgMusicName));
    }

    @Override
    public void initListener() {

    }

    private void initTable() {
        binding.ctlMain.setTabData(mTabEntities);
        // After a recreation the fragment manager has restored the tab fragments; reuse them.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof Home0Fragment) homeFragment = (Home0Fragment) f;
            if (f instanceof FindFragment) findFragment = (FindFragment) f;
            if (f instanceof MyFragment) myFragment = (MyFragment) f;
        }
        // Shows the home tab at start; after recreation the reused fragments are hidden first and
        // only home is shown.
        changeFragment(0);
        binding.ctlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                changeFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Hides every existing tab fragment, then adds or shows the one for checkId and restyles the
     * header, all in one transaction. An unknown position leaves every fragment hidden. Example:
     * the first tap on tab 2 adds a new MyFragment, and later taps only show it.
     */
    private void changeFragment(int checkId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragment(ft);
        switch (checkId) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = Home0Fragment.getInstance();
                    ft.add(R.id.flMain, homeFragment);
                } else {
                    ft.show(homeFragment);
                }
                dealCommon();
                // Home uses a white background and hides the title view, since it sets no title
                // text.
                binding.clRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvTitle.setVisibility(View.GONE);
                break;
            case 1:
                if (findFragment == null) {
                    findFragment = FindFragment.Companion.getInstance();
                    ft.add(R.id.flMain, findFragment);
                } else {
                    ft.show(findFragment);
                }
                // Sets the title text exposed by the view model before the title view is made
                // visible.
                viewModel.fmTitle.setValue(getResources().getString(R.string.fm_create));
                dealCommon();
                binding.clRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvTitle.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (myFragment == null) {
                    myFragment = MyFragment.getInstance();
                    ft.add(R.id.flMain, myFragment);
                } else {
                    ft.show(myFragment);
                }
                viewModel.fmTitle.setValue(getResources().getString(R.string.fm_my));
                // The My tab pairs the gray status bar from dealCommonGray with a light gray
                // background instead of white.
                dealCommonGray();
                binding.clRoot.setBackgroundColor(Color.parseColor("#F5F5F5"));
                binding.tvTitle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // One commit applies the hides and the add or show together.
        ft.commit();
    }

    /**
     * Null checks are needed because each fragment exists only after its tab has been selected
     * once.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (findFragment != null) {
            ft.hide(findFragment);
        }
        if (myFragment != null) {
            ft.hide(myFragment);
        }
    }

    /**
     * Makes the status bar fit the system window, colors it with colorGray2 and uses dark icons;
     * only the My tab calls it.
     */
    public void dealCommonGray() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorGray2)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any request that returns 1001 opens TiciActivity.
        if (resultCode == 1001) {
            startActivity(new Intent(this, TiciActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent session tracking here is paired with the call in onPause.
        MobclickAgent.onResume(this);
        // If initDialog returns null the field stays null and the next onResume tries again; once
        // a dialog exists it is never rebuilt or shown again here.
        if (dialog == null) {
            dialog = DialogUtil.initDialog(this);
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back is consumed while exit() shows the hint, and passes to the default handling
            // only on a second press inside the window.
            if (exit()) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //按返回键退出
    private boolean exit() {
        // Example: a press at time t shows the hint and stores t. A press at t+1500 returns false,
        // so the activity handles back normally. A press at t+2500 shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            return false;
        }
        return true;
    }

}
