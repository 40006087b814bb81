/*
 * Hosts two tab fragments in one container and shows the one chosen by the launching intent.
 * initData binds the view model, wires the back button and reads the toFragment extra. initTable
 * then picks up any fragments the fragment manager restored after recreation, before
 * changeFragment adds or shows the selected one. The fragment fields are shared state: a null
 * field means that fragment has not been added yet.
 */
package com.selsaria.tici.tc;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityTcBinding;
import com.selsaria.tici.home.HomeFragment;
import com.selsaria.tici.my.MyFragment;

public class TiciActivity extends BaseActivity<TcVM, ActivityTcBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.activity_tc;
    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);
        binding.ivBack.setOnClickListener(v -> finish());
        toFragment = getIntent().getIntExtra("toFragment", 0);
        initTable();
    }


    @Override
    public void initListener() {

    }


    private void initTable() {
        // After a recreation the fragment manager has restored the fragments; reuse them.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) homeFragment = (HomeFragment) f;
            if (f instanceof MyFragment) myFragment = (MyFragment) f;
        }
        changeFragment(toFragment);
    }

    /**
     * Read from the toFragment extra, defaulting to 0 for home; values other than 0 or 1 add no
     * fragment.
     */
    private int toFragment;
    private HomeFragment homeFragment;
    private MyFragment myFragment;

    private void changeFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Home is hidden first; for position 0 the later show in the same transaction makes it
        // visible again.
        hideFragment(fragmentTransaction);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.getInstance();
                    fragmentTransaction.add(R.id.flMain, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                binding.clRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            // Example: a first launch with toFragment 1 finds no restored fragments, hides
            // nothing, creates MyFragment, adds it to flMain and sets the title.
            case 1:
                if (myFragment == null) {
                    myFragment = MyFragment.getInstance();
                    fragmentTransaction.add(R.id.flMain, myFragment);
                } else {
                    fragmentTransaction.show(myFragment);
                }
                viewModel.fmTitle.setValue(getResources().getString(R.string.fm_my));
                binding.tvTitle.setText(viewModel.fmTitle.getValue());
                break;
            default:
                break;
        }

        fragmentTransaction.commit();

    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) fragmentTransaction.hide(homeFragment);
    }


    /**
     * Applies a gray status bar with dark icons and fits content to the system windows.
     */
    public void dealCommonGray() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorGray2).statusBarDarkFont(true).init();
    }

}
