package com.selsaria.tici.webview;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.databinding.ActivityWebviewBinding;

/**
 * Extras: title (shown), type and id. Type "url" loads id as an address; any other type loads the
 * backend's protocol document with that id.
 */
public class WebViewActivity extends BaseActivity<BaseVM, ActivityWebviewBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        binding.tvTitle.setText(intent.getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        if ("url".equals(intent.getStringExtra("type"))) {
            binding.webView.loadUrl(id);
        } else {
            binding.webView.loadUrl(Cons.BASE_URL + "app/protocol/document?id=" + id);
        }
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
