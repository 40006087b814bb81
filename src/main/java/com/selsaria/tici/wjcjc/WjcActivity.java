/*
 * Checks user-entered text against a remote text-moderation service and highlights the words it
 * flags. A click on the check button stores the text in textContent and shows the loading dialog.
 * It then either fetches an OAuth access token first through getAuth, on a plain thread, or goes
 * straight to setTesting, which posts the text with OkHttp. The response is parsed with Gson on
 * the UI thread: compliant text is shown as is, while non-compliant text fills results and goes
 * through showResult, which colours each flagged word red. The token stays in token[0] and is
 * reused by every later check in the same activity instance.
 */
package com.selsaria.tici.wjcjc;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.BaiduWjBean;
import com.selsaria.tici.databinding.ActivityWjcBinding;
import com.selsaria.tici.utils.ToastUtil;
import com.selsaria.tici.utils.Utils;
import com.selsaria.tici.widget.LoadingDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WjcActivity extends BaseActivity<WjcVM, ActivityWjcBinding> {

    /**
     * Flagged words from the latest non-compliant response; it is cleared before each refill in
     * onResponse and read by showResult.
     */
    private ArrayList<String> results = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_wjc;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Binding the view model lets the layout call its ivBack, and the observer below finishes
        // the activity whenever backSuccess changes.
        binding.setVm(viewModel);
        viewModel.backSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
        loadingDialog = new LoadingDialog(this, "检测中...");
        binding.tvLjjc.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                ToastUtil.show(WjcActivity.this, "请输入要检测的内容～");
                return;
            }
            // The submitted text is kept as a snapshot here. The token callback and the result
            // display both use it, so edits made in etContent during a check do not change what is
            // sent or shown.
            textContent = binding.etContent.getText().toString();
            loadingDialog.show();
            // An empty token means none has been fetched yet. getAuth then continues into
            // setTesting itself, so the dialog stays up across both requests.
            if (TextUtils.isEmpty(token[0])) {
                getAuth();
            } else {
                setTesting(binding.etContent.getText().toString());
            }
        });
        // Copies the current result text, plain or highlighted, to the clipboard; an empty result
        // is refused with a toast.
        binding.tvCopy.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etResult.getText().toString())) {
                ToastUtil.show(WjcActivity.this, "还没有检测的结果～");
                return;
            }

            Utils.copyContentToClipboard(WjcActivity.this, binding.etResult.getText().toString());
        });
    }

    /**
     * 获取api操作权限
     */
    private String[] token = new String[]{""};

    /**
     * Requests an access token with the client-credentials grant. The request runs on a new thread
     * because Android forbids network calls on the main thread. The token is written to token[0],
     * and the check then resumes on the UI thread with textContent.
     */
    private void getAuth() {
        final String clientId = "YOUR_API_KEY";
        final String client_secret = "YOUR_SECRET_KEY";
        String authHost = Cons.BAIDU_AIP_URL + "/oauth/2.0/token?";
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. 官网获取的 API Key
                + "&client_id=" + clientId
                // 3. 官网获取的 Secret Key
                + "&client_secret=" + client_secret;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL realUrl = new URL(getAccessTokenUrl);
                    // 打开和URL之间的连接
                    HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
                    connection.setRequestMethod("GET");
                    connection.connect();
                    // 定义 BufferedReader输入流来读取URL的响应
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String result = "";
                    String line;
                    // Lines are joined without separators, which does not matter for the JSON body
                    // expected here.
                    while ((line = in.readLine()) != null) {
                        result += line;
                    }
                    in.close();
                    connection.disconnect();
                    JSONObject resObject = new JSONObject(result);
                    // getString throws JSONException when the reply has no access_token field, for
                    // example an error reply. That lands in the last catch and leaves token[0]
                    // empty, so the next click asks for a token again.
                    token[0] = resObject.getString("access_token");
                    runOnUiThread(() -> {
                        setTesting(textContent);
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // Each failure branch only closes the dialog; the user sees no message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 文本检测
     *
     * @param mText 检测的内容
     * 检测结果 conclusionType：1-合规，2-不合规
     */
    private void setTesting(String mText) {
        // Posts the text to the moderation endpoint as a form field, with the token as a query
        // parameter. enqueue runs the callbacks on an OkHttp worker thread, so every UI change
        // below is wrapped in runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        // 表单参数需要编码，否则 & + % 等字符会破坏请求内容
        String encodedText;
        try {
            // Example: "a&b c" becomes "a%26b+c". The fallback below runs only if the charset name
            // is rejected, and every Java platform must support UTF-8.
            encodedText = URLEncoder.encode(mText, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedText = mText;
        }
        RequestBody body = RequestBody.create(mediaType, "text=" + encodedText);
        Request request = new Request.Builder().url(Cons.BAIDU_AIP_URL + "/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token=" + token[0]).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        ToastUtils.s(WjcActivity.this, "检测失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, on OkHttp's thread. string() consumes and closes it,
                // so it cannot be read again.
                String body = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A null body, from a failed read, falls through to the generic failure toast.
                String result = body;
                runOnUiThread(() -> {
                    loadingDialog.dismiss();

                    if (result != null) {
                        Gson gson = new Gson();
                        BaiduWjBean baiduWjBean = gson.fromJson(result, BaiduWjBean.class);
                        if (baiduWjBean != null) {
                            // A non-zero error_code means the service refused the call, and its
                            // error_msg is shown instead of a result. The HTTP status is not
                            // inspected; only the parsed fields decide the outcome.
                            if (baiduWjBean.getError_code() != 0) {
                                //报错,输出错误码
                                ToastUtils.s(WjcActivity.this, baiduWjBean.getError_msg());
                            } else {
                                // A conclusionType of 1 shows the submitted text unchanged, and 2
                                // collects every hit word for highlighting. Any other value is
                                // reported through error_msg.
                                if (baiduWjBean.getConclusionType() == 1) {
                                    //合规
                                    binding.etResult.setText(textContent);
                                    ToastUtils.s(WjcActivity.this, "检测成功，未检测到违禁词");
                                } else if (baiduWjBean.getConclusionType() == 2) {
                                    //不合规
                                    ToastUtils.s(WjcActivity.this, "检测成功");
                                    // Cleared first so that words from an earlier check are not
                                    // highlighted again.
                                    results.clear();
                                    if (baiduWjBean.getData() != null && baiduWjBean.getData().size() > 0) {
                                        for (BaiduWjBean.DesData data : baiduWjBean.getData()) {
                                            // Entries without hits contribute no words and are
                                            // skipped.
                                            if (data.getHits() == null || data.getHits().size() <= 0) {
                                                continue;
                                            }

                                            for (BaiduWjBean.HitsData hitsData : data.getHits()) {
                                                results.addAll(hitsData.getWords());
                                            }
                                        }
                                    }
                                    showResult();
                                } else {
                                    //错误
                                    ToastUtils.s(WjcActivity.this, baiduWjBean.getError_msg());
                                }

                            }
                        } else {
                            ToastUtils.s(WjcActivity.this, "检测失败");
                        }
                    } else {
                        ToastUtils.s(WjcActivity.this, "检测失败");
                    }

                });
            }
        });
    }

    private String textContent = "";

    /**
     * Copies the submitted text into a span builder and colours the first occurrence of each
     * flagged word red, with the underline switched off. Example: text "ok bad ok" with results
     * ["bad"] gives a span over indices 3 to 6. A word that appears twice in the text is coloured
     * only at its first position. A word listed twice in results adds a second span over the same
     * range.
     */
    private void showResult() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(textContent);
        for (String result : results) {
            spannableString.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.colorRed2));
                    ds.setUnderlineText(false);
                }
            }, spannableString.toString().indexOf(result), spannableString.toString().indexOf(result) + result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // This is already reached on the UI thread, where runOnUiThread executes the block at
        // once.
        runOnUiThread(() -> {
            binding.etResult.setText(spannableString);
            binding.etResult.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

}
