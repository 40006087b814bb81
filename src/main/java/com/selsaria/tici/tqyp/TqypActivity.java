/*
 * Switches among three tab fragments inside flMain, keeping each one alive after it is first
 * created. initData shows tab 0 and each tab label calls changeTab with its index. changeTab then
 * adds or shows the chosen fragment, hides the others and restyles the labels.
 */
package com.selsaria.tici.tqyp;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.databinding.ActivityTqypBinding;

/** Hosts the local video, local voice and link tabs; each fragment is added on first show, then shown or hidden. */
public class TqypActivity extends BaseActivity<BaseVM, ActivityTqypBinding> {
    /**
     * Index of the shown tab. Starting at -1 lets the first changeTab(0) get past the repeat
     * check.
     */
    private int current = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tqyp;
    }

    @Override
    public void initData() {
        changeTab(0);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvLocalVideo.setOnClickListener(v -> changeTab(0));
        binding.tvLocalVoice.setOnClickListener(v -> changeTab(1));
        binding.tvUrlVideo.setOnClickListener(v -> changeTab(2));
    }

    public void changeTab(int position) {
        if (position == current) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Fragments are found again by the tags tab0 to tab2, so a tab's fragment is created only
        // when no fragment holds its tag yet.
        for (int i = 0; i < 3; i++) {
            Fragment f = fm.findFragmentByTag("tab" + i);
            if (i == position) {
                if (f == null) ft.add(R.id.flMain, create(i), "tab" + i);
                else ft.show(f);
            } else if (f != null) {
                ft.hide(f);
            }
        }
        // commitNow applies the changes at once, so the next changeTab already finds the fragment
        // that was just added.
        ft.commitNow();
        current = position;
        TextView[] tabs = {binding.tvLocalVideo, binding.tvLocalVoice, binding.tvUrlVideo};
        for (int i = 0; i < tabs.length; i++) {
            boolean on = i == position;
            tabs[i].setTextColor(ContextCompat.getColor(this, on ? R.color.colorRed2 : R.color.colorTextSecondary));
            tabs[i].setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Any index other than 0 or 1 gives the link fragment.
     */
    private Fragment create(int i) {
        if (i == 0) return LocalVideoFragment.Companion.getInstance();
        if (i == 1) return LocalVoiceFragment.Companion.getInstance();
        return UrlVideoFragment.Companion.getInstance();
    }
}
