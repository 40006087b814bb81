/*
 * Shows a one-tab pager whose only page is a ScriptFragment, and reloads that page by calling
 * refreshData(null) whenever this fragment resumes, becomes visible again, or has its tab
 * selected. initData binds the view model, builds the pager, and wires the add button and the VIP
 * link. The scriptFragment field is shared by the pager and by all three refresh paths, so it must
 * point at the instance the pager actually displays.
 */
package com.selsaria.tici.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selsaria.tici.R;
import com.selsaria.tici.add_script.AddScriptActivity;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.databinding.FragmentHomeBinding;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.script.ScriptFragment;
import com.selsaria.tici.vip.VipActivity;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<HomeVM, FragmentHomeBinding> {
    private ScriptFragment scriptFragment;

    /**
     * One ScriptFragment is created here and reused by the pager and by every refreshData call, so
     * refreshes reach the page actually shown. After a recreation initTabLayout takes the one the
     * fragment manager restored instead, as the pager shows that one.
     */
    public HomeFragment() {
        scriptFragment = ScriptFragment.getInstance();
    }

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);
        initTabLayout();

        binding.clAdd.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AddScriptActivity.class);
            startActivity(intent);
        });

        binding.tvToVip.setOnClickListener(view -> {
            // isLogin is inherited from BaseFragment; the VIP screen opens only when it is true,
            // and any other state sends the user to LoginActivity instead.
            if (isLogin) {
                startActivity(new Intent(getContext(), VipActivity.class));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page is reloaded after returning from AddScriptActivity or
        // any other screen started here.
        scriptFragment.refreshData(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so becoming visible again must trigger
        // the refresh here.
        if (!hidden) {
            scriptFragment.refreshData(null);
        }
    }

    private void initTabLayout() {
        String[] mTitles = {
                "台词本"
        };
        ArrayList<Fragment> list = new ArrayList<>();
        // Scans the parent manager for a ScriptFragment; if several exist the last one wins, and
        // if none exists the instance from the constructor is kept.
        for (Fragment f : getParentFragmentManager().getFragments()) {
            if (f instanceof ScriptFragment) scriptFragment = (ScriptFragment) f;
        }
        list.add(scriptFragment);
        // One title for one page; adding a tab means adding both a title and a fragment in the
        // same position.
        binding.stLayout.setViewPager(binding.viewPager, mTitles, getActivity(), list);
        binding.stLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the only tab, so every selection refreshes the script page.
                if (position == 0) {
                    scriptFragment.refreshData(null);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }
}
