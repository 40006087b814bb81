/*
 * Generates candidate titles for a user-entered passage by posting it to a remote title-prediction
 * service and listing the results. A click on the create button checks the length and shows the
 * loading dialog. It then either fetches an OAuth access token first through getAuth, on a plain
 * thread, or calls generateTitles directly. Both paths end in an OkHttp callback that fills
 * dataList and the ZnbtAdapter list on the UI thread. A styled help text in tvWarn is shown until
 * a response carries titles, and then the list takes its place; each row's copy button puts its
 * title on the clipboard.
 */
package com.selsaria.tici.znbt;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.base.Cons;
import com.selsaria.tici.data.ArticleTitleBean;
import com.selsaria.tici.data.ReferenceTitles;
import com.selsaria.tici.databinding.ActivityZnbtBinding;
import com.selsaria.tici.utils.SpanUtils;
import com.selsaria.tici.utils.ToastUtil;
import com.selsaria.tici.utils.Utils;
import com.selsaria.tici.widget.LoadingDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ZnbtActivity extends BaseActivity<ZnbtVM, ActivityZnbtBinding> {
    private LoadingDialog loadingDialog;

    /**
     * Backing list for titleAdapter; successful responses add their titles to it.
     */
    private ArrayList<ReferenceTitles> dataList = new ArrayList<>();
    private ZnbtAdapter titleAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_znbt;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The layout reaches ivBack through this binding, and any change of backSuccess finishes
        // the activity.
        binding.setVm(viewModel);
        viewModel.backSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
        loadingDialog = new LoadingDialog(this, "生成中...");
        binding.tvCreat.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                ToastUtil.show(ZnbtActivity.this, "请输入文本内容～");
                return;
            }
            // Length is counted in UTF-16 chars and both limits are inclusive: 199 chars is
            // rejected, 200 and 1500 are accepted, and 1501 is rejected.
            if (binding.etContent.getText().toString().length() < 200 || binding.etContent.getText().toString().length() > 1500) {
                ToastUtil.show(ZnbtActivity.this, "输入文本，200字到1500字之间～");
                return;
            }
            Utils.hideKeyBoard(ZnbtActivity.this);
            loadingDialog.show();
            // The token is requested only while none is stored. getAuth itself continues into
            // generateTitles.
            if (TextUtils.isEmpty(token[0])) {
                getAuth();
            } else {
                generateTitles(binding.etContent.getText().toString());
            }
        });
        // Builds the help text shown before any titles arrive. Each colour call follows the
        // segment it colours: secondary for labels, main for body text and blue for the example
        // keywords.
        SpanUtils spanUtils = new SpanUtils();
        SpannableStringBuilder spannableStringBuilder = spanUtils.append("温馨提醒：\n\n").setForegroundColor(getResources().getColor(R.color.colorTextSecondary))
                .append("本功能是A智能标题生成可以生成您想要的任何标题\n\n").setForegroundColor(getResources().getColor(R.color.colorTextSecondary))
                .append("案例：").setForegroundColor(getResources().getColor(R.color.colorTextSecondary))
                .append("列如您想生成服装行业的").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .append("招聘").setForegroundColor(getResources().getColor(R.color.colorTextBlue))
                .append("相关的标题，那么选择任意一个服装行业的分类，输入关键词").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .append("招聘").setForegroundColor(getResources().getColor(R.color.colorTextBlue))
                .append("，点击生成即可\n\n").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .append("案例：").setForegroundColor(getResources().getColor(R.color.colorTextSecondary))
                .append("列如您想生成餐饮行业").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .append("好吃").setForegroundColor(getResources().getColor(R.color.colorTextBlue))
                .append("相关的标题，那么选择任意一个餐饮行业的分类输入关键词").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .append("好吃").setForegroundColor(getResources().getColor(R.color.colorTextBlue))
                .append("，点击生成即可\n\n").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .append("案例：").setForegroundColor(getResources().getColor(R.color.colorTextSecondary))
                .append("如果您不确定您的行业属于那个分类，你可以").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .append("随便选择一个行业").setForegroundColor(getResources().getColor(R.color.colorTextBlue))
                .append("输入关键词也可以生成与关键词相关的标题").setForegroundColor(getResources().getColor(R.color.colorTextMain))
                .create();
        binding.tvWarn.setText(spannableStringBuilder);
        // The list stays hidden until a response carries titles.
        binding.resultRl.setVisibility(View.GONE);
        initRl();
    }

    /**
     * Sets up the result list once. The copy button inside each row is registered as a child click
     * target, and its handler copies the title at the clicked position from the adapter's own
     * data.
     */
    private void initRl() {
        titleAdapter = new ZnbtAdapter();
        binding.resultRl.setLayoutManager(new LinearLayoutManager(this));
        binding.resultRl.setAdapter(titleAdapter);
        titleAdapter.setList(dataList);
        titleAdapter.addChildClickViewIds(R.id.btnCopy);
        titleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReferenceTitles title = (ReferenceTitles) adapter.getData().get(position);
                Utils.copyContentToClipboard(ZnbtActivity.this, title.getTitle());
            }
        });
    }

    /**
     * 获取api操作权限
     */
    private String[] token = new String[]{""};

    /**
     * Fetches an access token with the client-credentials grant on a new thread, because Android
     * forbids network calls on the main thread. It stores the token in token[0] and then resumes
     * with generateTitles on the UI thread.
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
                    while ((line = in.readLine()) != null) {
                        result += line;
                    }
                    in.close();
                    connection.disconnect();
                    JSONObject resObject = new JSONObject(result);
                    // A reply without access_token throws JSONException here. The catch below only
                    // closes the dialog, and token[0] stays empty, so the next click requests a
                    // token again.
                    token[0] = resObject.getString("access_token");
                    runOnUiThread(() -> {
                        // The text is read again from etContent at this point rather than captured
                        // at the click, so edits made while the token is fetched are what gets
                        // sent.
                        generateTitles(binding.etContent.getText().toString());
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
     * Sends the passage as a JSON object with a single doc field, and Gson escapes quotes and
     * newlines so that any text forms valid JSON. Example: the text He said "hi" becomes
     * {"doc":"He said \"hi\""}. The token goes in the query string. The OkHttp callbacks run off
     * the UI thread, which is why runOnUiThread is used.
     */
    private void generateTitles(String mText) {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("doc", mText);

        String jsonStr = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(mediaType, jsonStr);

        Request request = new Request.Builder().url(Cons.BAIDU_AIP_URL + "/rpc/2.0/nlp/v1/titlepredictor?access_token=" + token[0])
                .post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        ToastUtils.s(ZnbtActivity.this, "标题生成失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = null;
                try {
                    // Read here, on OkHttp's thread. string() consumes and closes the body, so it
                    // can be read only once.
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A null body, from a failed read, ends in the generic failure toast.
                String result = body;
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    if (result != null) {
                        Gson gson = new Gson();
                        ArticleTitleBean bean = gson.fromJson(result, ArticleTitleBean.class);
                        if (bean != null) {
                            // A missing or empty reference_titles list is treated as an error, and
                            // the service's error_msg is shown. The HTTP status is not consulted.
                            if (bean.getReference_titles() == null || bean.getReference_titles().size() <= 0) {
                                //报错,输出错误码
                                ToastUtils.s(ZnbtActivity.this, bean.getError_msg());
                            } else {
                                // On success the title list takes the place of the help text.
                                binding.resultRl.setVisibility(View.VISIBLE);
                                binding.tvWarn.setVisibility(View.GONE);
                                dataList.addAll(bean.getReference_titles());
                                titleAdapter.setList(dataList);
                            }
                        } else {
                            ToastUtils.s(ZnbtActivity.this, "标题生成失败");
                        }
                    } else {
                        ToastUtils.s(ZnbtActivity.this, "标题生成失败");
                    }

                });
            }
        });
    }
}
