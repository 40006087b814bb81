/*
 * onCreateView opens the preferences, reads the user, inflates the binding without attaching it,
 * builds a view model scoped to this fragment and creates a loading dialog; initData then runs
 * from onViewCreated, once the view exists. Unlike BaseActivity there is no listener hook and no
 * status bar styling. The view model class comes by reflection from the first type argument of the
 * direct superclass, so a subclass has to extend BaseFragment directly.
 */
package com.selsaria.tici.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment counterpart of BaseActivity: binding, view model from the first type argument, and the
 * stored user's state, read again on every resume.
 */
public abstract class BaseFragment<VM extends BaseVM, VDB extends ViewDataBinding> extends Fragment {
    protected VM viewModel;
    protected VDB binding;
    public SharedPreferences sp;
    public SharedPreferences countSp;
    public Boolean isLogin = false;
    public Boolean isVip = false;
    public String userAccount = "";
    /**
     * Built in onCreateView with the fragment's context and a fixed loading message; nothing here
     * shows or dismisses it.
     */
    public LoadingDialog loadingDialog;

    public abstract int getContentViewId();

    public abstract void initData();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        sp = requireContext().getSharedPreferences(Cons.SP_NAME, Context.MODE_PRIVATE);
        countSp = requireContext().getSharedPreferences(Cons.COUNT_SP_NAME, Context.MODE_PRIVATE);
        readUser();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        binding.setLifecycleOwner(this);
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Scoped to this fragment rather than its activity, so each fragment gets its own
        // instance.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(vmClass);
        loadingDialog = new LoadingDialog(requireContext(), "加载中...");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user fields so changes made while paused are seen.
        readUser();
    }

    private void readUser() {
        LoginBean.DataDTO user = UserState.read(sp);
        isLogin = user != null;
        isVip = UserState.isVip(user);
        // getAccount can be null when the stored JSON has no account.
        userAccount = user == null ? "" : user.getAccount();
    }
}
