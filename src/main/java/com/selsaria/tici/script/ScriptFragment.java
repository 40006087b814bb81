/*
 * Lists saved scripts in a RecyclerView and routes taps to editing, deleting, selection toggling
 * or playback. On the first run initData seeds one welcome script and then wires the adapter, its
 * empty view and its click listeners. Playback goes through startScript, which asks for a display
 * mode and spends one trial use for non-VIP users. Login, VIP and trial state come from the
 * inherited preferences and flags. refreshData lets outside code replace the list, and it also
 * fills dataList, which the settings-icon toggle edits in place.
 */
package com.selsaria.tici.script;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.selsaria.tici.R;
import com.selsaria.tici.add_script.AddScriptActivity;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.LoginBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.databinding.FragmentScriptBinding;
import com.selsaria.tici.db.DataHelper;
import com.selsaria.tici.login.LoginActivity;
import com.selsaria.tici.tici_plate.TiciPlateActivity;
import com.selsaria.tici.utils.DialogUtil;
import com.selsaria.tici.utils.TimeUtils;
import com.selsaria.tici.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

import permison.FloatWindowManager;

public class ScriptFragment extends BaseFragment<ScriptVM, FragmentScriptBinding> {


    /**
     * Created in initData, so it stays null until then and refreshData does nothing before that.
     */
    public ScriptAdapter adapter;

    /**
     * Holds the list last passed to refreshData, and the settings-icon selection toggle edits its
     * items in place.
     */
    private List<ScriptBean> dataList;
    /**
     * Trial uses left, read from countSp on each script-button tap that reaches the login and VIP
     * check, and later used by startScript to decide whether to decrement.
     */
    private int testCount = 0;

    public static ScriptFragment getInstance() {
        return new ScriptFragment();
    }

    /**
     * A null list falls back to reloading every script from DataHelper with an empty filter, while
     * a non-null list is shown as given.
     */
    public void refreshData(List<ScriptBean> dataList) {
        if (adapter != null) {
            this.dataList = dataList;
            if (dataList != null) {
                adapter.setList(dataList);
            } else {
                adapter.setList(DataHelper.getScriptData(getContext(), ""));
            }
        }
    }

    @Override
    public void initData() {
        // The "normal_tici" flag makes the welcome script get inserted only once per install,
        // because it is set right after the insert.
        boolean ticiNormalTici = sp.getBoolean("normal_tici", false);
        if (!ticiNormalTici) {
            String userInfo = sp.getString(Cons.USER_INFO, "");
            String account = "";
            // With no stored user info the script is saved with an empty account, and otherwise
            // the account is taken from the JSON-decoded login data.
            if (!TextUtils.isEmpty(userInfo)) {
                LoginBean.DataDTO dataDTO = new Gson().fromJson(userInfo, LoginBean.DataDTO.class);
                account = dataDTO.getAccount();
            }
            long time = System.currentTimeMillis();
            // The one timestamp serves as both the id-like first argument and the formatted
            // display time, so the two always match.
            DataHelper.putScriptData(getContext(), new ScriptBean(time, account, "", "你好，欢迎来到短视频创作！",
                    "短视频创作是一款直播口播提词软件，让你拍视频台词一遍过，我们不仅有手动创建台词功能，还有视频转台词、链接转台词、语音转台词，一键去水印等功能。视频转台词，上传视频文件，把视频中的语音自动转换成台词文本，不用手写输入；链接转台词，把你看到的精彩的文本链接复制在软件里面，然后自动提取链接里面的文字转换为台词文本；语音转台词，边说边录边转文字，实时准确，让你体验到实时录音转换的神奇；一键去水印，直接复制短视频链接，就可以一键提取无水印视频，方便快捷，再也不用在视频剪辑软件里面去一帧一帧的抠除水印。\n" +
                    "有幸相遇，倍感荣幸，感谢您使用我们的软件，未来，我们将砥砺前行，愿让每个人在镜头面前都能轻松且专业的表达，让创作者们更加高效的创作您的作品！", "319", TimeUtils.getTime(time), 1));
            sp.edit().putBoolean("normal_tici", true).apply();
        }
        binding.rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ScriptAdapter(R.layout.item_script);
        binding.rvItem.setAdapter(adapter);
        adapter.setList(DataHelper.getScriptData(getContext(), ""));
        // Only these two child views fire onItemChildClick, and taps elsewhere on a row go to the
        // item click listener.
        adapter.addChildClickViewIds(R.id.btnScript, R.id.ivSetting);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_scriptr, null);
        // Shown when the list is empty, and its create button opens the editor with no extras, so
        // a new script is started.
        emptyView.findViewById(R.id.tvCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddScriptActivity.class);
                startActivity(intent);
            }
        });
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The extras passed here are the ones the editor needs to open this script for
                // editing.
                ScriptBean item = (ScriptBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), AddScriptActivity.class);
                intent.putExtra("folderId", item.getFolder());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("msg", item.getInfo());
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ScriptBean data = (ScriptBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btnScript:
                        // The built-in welcome script skips the login, VIP and trial checks, so it
                        // can always be played.
                        if (data.getInfo().equals("短视频创作是一款直播口播提词软件，让你拍视频台词一遍过，我们不仅有手动创建台词功能，还有视频转台词、链接转台词、语音转台词，一键去水印等功能。视频转台词，上传视频文件，把视频中的语音自动转换成台词文本，不用手写输入；链接转台词，把你看到的精彩的文本链接复制在软件里面，然后自动提取链接里面的文字转换为台词文本；语音转台词，边说边录边转文字，实时准确，让你体验到实时录音转换的神奇；一键去水印，直接复制短视频链接，就可以一键提取无水印视频，方便快捷，再也不用在视频剪辑软件里面去一帧一帧的抠除水印。\n" +
                                "有幸相遇，倍感荣幸，感谢您使用我们的软件，未来，我们将砥砺前行，愿让每个人在镜头面前都能轻松且专业的表达，让创作者们更加高效的创作您的作品！")) {
                            startScript(data);
                        } else {
                            // When no count is stored, a user gets 2 trial plays, and each started
                            // playback lowers it by one in startScript.
                            testCount = countSp.getInt(Cons.SCRIPT_COUNT, 2);
                            if (!isLogin) {
                                startActivity(new Intent(requireContext(), LoginActivity.class));
                            } else {
                                // Non-VIP users play only while the count is positive; for
                                // example, with 0 left the trial-over dialog is shown instead.
                                if (!isVip) {
                                    if (testCount > 0) {
                                        startScript(data);
                                    } else {
                                        DialogUtil.showTestOver(requireContext(), isLogin);
                                    }
                                } else {
                                    startScript(data);
                                }
                            }
                        }
                        break;
                    case R.id.ivSetting:
                        // A non-zero select value means the list is in selection mode, where the
                        // icon flips between 1 and 2 instead of opening the menu.
                        if (data.getSelect() != 0) {
                            if (dataList.get(position).getSelect() == 1) {
                                dataList.get(position).setSelect(2);
                            } else {
                                dataList.get(position).setSelect(1);
                            }
                            adapter.setList(dataList);
                        } else {
                            // The dialog index maps as 0 edit, 1 delete and 2 cancel, and cancel
                            // has no case, so it just closes.
                            DialogUtil.showListDialog(getContext(), Arrays.asList("编辑", "删除", "取消"), false, new DialogUtil.ListDialog() {
                                @Override
                                public void listDialog(int position) {
                                    switch (position) {
                                        case 0:
                                            Intent intent = new Intent(getContext(), AddScriptActivity.class);
                                            intent.putExtra("folderId", data.getFolder());
                                            intent.putExtra("title", data.getTitle());
                                            intent.putExtra("msg", data.getInfo());
                                            intent.putExtra("id", data.getId());
                                            // Same extras as a row tap plus a title override, so
                                            // the editor opens with the modify-script heading.
                                            intent.putExtra("activityTitle", "修改台词");
                                            startActivity(intent);
                                            break;
                                        case 1:
                                            DialogUtil.showCustomDialog(getContext(), getContext().getResources().getString(R.string.is_del), new DialogUtil.CustomListener() {
                                                @Override
                                                public void customListener() {
                                                    // The delete call returns the remaining scripts,
                                                    // which replace the adapter contents directly.
                                                    adapter.setList(DataHelper.delScriptData(getContext(), data.getId(), ""));
                                                    ToastUtil.show(getContext(), "删除成功");
                                                }
                                            });
                                            break;
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    /**
     * Shows a mode picker, and the trial count is decremented as soon as a mode is chosen, before
     * the mode is checked.
     */
    private void startScript(ScriptBean data) {
        DialogUtil.startScript(getContext(), new DialogUtil.SetScriptType() {
            @Override
            public void setType(int type) {
                if (testCount > 0) {
                    // Writes testCount minus one, so a count of 2 becomes 1, and it never writes
                    // below zero.
                    countSp.edit().putInt(Cons.SCRIPT_COUNT, testCount - 1).apply();
                }
                switch (type) {
                    case 0:
                        // The floating window opens only if the permission check or request
                        // reports it is available, and then the app moves to the background so the
                        // overlay sits over other apps.
                        if (FloatWindowManager.getInstance().applyOrShowFloatWindow(getContext())) {
                            DialogUtil.showFloatingWindow(getActivity(), data.getInfo());
                            getActivity().moveTaskToBack(true);
                        }
                        break;
                    case 1:
                        // Full-screen prompter mode, which gets the script text through the "info"
                        // extra.
                        Intent intent = new Intent(getContext(), TiciPlateActivity.class);
                        intent.putExtra("info", data.getInfo());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_script;
    }

}
