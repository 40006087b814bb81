/*
 * Fills the fields from the launch extras and keeps a character counter under the text in step
 * with it. The save button passes the kept id and folderId, together with both fields, to
 * AddScriptVM.save; a false answer shows a prompt and leaves the screen open, and a true one shows
 * a success toast and closes the screen.
 */
package com.selsaria.tici.add_script;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityAddScriptBinding;
import com.selsaria.tici.utils.ToastUtil;

/**
 * The script editor. Extras folderId, title, msg, id (long) and activityTitle fill it; saving stores a new script
 * or updates the one with that id, then closes. An empty text is refused.
 */
public class AddScriptActivity extends BaseActivity<AddScriptVM, ActivityAddScriptBinding> {
    private long id;
    private String folderId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_script;
    }

    @Override
    public void initData() {
        // 0 when the extra is absent, which the view model treats as a new script.
        id = getIntent().getLongExtra("id", 0L);
        folderId = getIntent().getStringExtra("folderId");
        String activityTitle = getIntent().getStringExtra("activityTitle");
        // Falls back to the new-script heading when activityTitle is missing or empty.
        binding.tvTitle.setText(TextUtils.isEmpty(activityTitle) ? "新建台词" : activityTitle);
        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("msg");
        // Only fields whose extra was passed are filled, so an absent extra leaves the field as
        // the layout made it.
        if (title != null) binding.etTitle.setText(title);
        if (msg != null) binding.etMsg.setText(msg);
        // Needed because initData runs before initListener attaches the watcher, so the counter
        // would otherwise miss the prefilled text.
        updateCount();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            // False means the text was empty or only whitespace, so nothing was stored.
            if (!viewModel.save(id, folderId, binding.etTitle.getText().toString(), binding.etMsg.getText().toString())) {
                ToastUtil.show(this, "请输入台词内容");
                return;
            }
            ToastUtil.show(this, getString(R.string.save_success));
            finish();
        });
    }

    private void updateCount() {
        // Counts chars of the text, so "你好 ok" shows 5字.
        binding.tvCount.setText(binding.etMsg.getText().length() + "字");
    }
}
