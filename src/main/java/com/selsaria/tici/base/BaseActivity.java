/*
 * onCreate fixes the order: preferences and user state first, then the layout binding, the view
 * model, status bar styling, and last initData followed by initListener, so both hooks can use
 * binding and viewModel. The view model class is found by reflection on the generic superclass, so
 * a subclass has to extend BaseActivity directly with a concrete view model type as first
 * argument.
 */
package com.selsaria.tici.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.selsaria.tici.data.LoginBean;

import java.lang.reflect.ParameterizedType;

/**
 * Binds the layout of getContentViewId, creates the view model named by the first type argument and
 * keeps the stored user's state, read again on every resume.
 */
public abstract class BaseActivity<VM extends BaseVM, VDB extends ViewDataBinding> extends AppCompatActivity {
    protected VM viewModel;
    protected VDB binding;
    public SharedPreferences sp;
    public SharedPreferences countSp;
    /**
     * Set by readUser in onCreate and onResume; with nobody signed in they are false, false and an
     * empty account.
     */
    public Boolean isLogin = false;
    public Boolean isVip = false;
    public String userAccount = "";

    public abstract int getContentViewId();

    public abstract void initData();

    public abstract void initListener();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getSharedPreferences(Cons.SP_NAME, Context.MODE_PRIVATE);
        countSp = getSharedPreferences(Cons.COUNT_SP_NAME, Context.MODE_PRIVATE);
        readUser();
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        // Lets LiveData used in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // Takes the first type argument of the direct superclass, e.g. AddScriptVM for
        // AddScriptActivity; a superclass without type arguments makes this cast throw
        // ClassCastException.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The factory calls the view model's constructor taking an Application; the provider hands
        // back the same instance after a configuration change.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(vmClass);
        dealCommon();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again so that changes to the stored user made while this screen was paused show up
        // here.
        readUser();
    }

    private void readUser() {
        LoginBean.DataDTO user = UserState.read(sp);
        isLogin = user != null;
        isVip = UserState.isVip(user);
        // getAccount can still be null when the stored JSON has no account.
        userAccount = user == null ? "" : user.getAccount();
    }

    public void dealCommon() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
}
