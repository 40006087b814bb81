/*
 * Runs the teleprompter from TiciPlateVM's state: initData fills the text and both lists, and
 * applyPlate redraws colour, size, mirror and play label after each change. Scrolling is one
 * Runnable posted on the main looper every STEP_MS; setPlaying, onResume and onPause start or stop
 * it, and it stops itself at the bottom.
 */
package com.selsaria.tici.tici_plate;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityTiciPlateBinding;

/**
 * The teleprompter: extra "info" in large text that scrolls by itself while playing (tvPlay pauses and resumes),
 * background colours through ColorAdapter and settings (size, speed, mirror, back to top) through ScriptItemAdapter.
 */
public class TiciPlateActivity extends BaseActivity<TiciPlateVM, ActivityTiciPlateBinding> {
    static final long STEP_MS = 40;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_bg_color);
    private final ScriptItemAdapter settingAdapter = new ScriptItemAdapter(R.layout.item_script_setting_item);
    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            // A step still queued after pausing exits without scrolling.
            if (!viewModel.playing) return;
            float dp = getResources().getDisplayMetrics().density;
            // speed counts dp per step: speed 3 at density 2.0 scrolls 6 px every 40 ms, 150 px a
            // second; Math.max keeps each step at least 1 px.
            binding.scrollView.scrollBy(0, Math.max(1, Math.round(viewModel.speed * dp)));
            // A view not yet laid out, with height 0, keeps stepping instead of stopping; at the
            // bottom playback stops and the label turns back to 开始.
            if (binding.scrollView.getHeight() > 0 && !binding.scrollView.canScrollVertically(1)) {
                setPlaying(false);
            } else {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_tici_plate;
    }

    @Override
    public void initData() {
        String info = getIntent().getStringExtra("info");
        binding.tvInfo.setText(info == null ? "" : info);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setList(TiciPlateVM.COLORS);
        binding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSetting.setAdapter(settingAdapter);
        settingAdapter.setList(viewModel.settings());
        applyPlate();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvPlay.setOnClickListener(v -> setPlaying(!viewModel.playing));
        colorAdapter.setOnItemClickListener((a, view, position) -> {
            viewModel.color = colorAdapter.getData().get(position);
            applyPlate();
        });
        settingAdapter.setOnItemClickListener((a, view, position) -> {
            // Only the back-to-top row returns true; the list is rebuilt so the tapped row shows
            // its new value.
            if (viewModel.apply(position)) binding.scrollView.scrollTo(0, 0);
            settingAdapter.setList(viewModel.settings());
            applyPlate();
        });
    }

    /** Shows the settings: background colour with a readable text colour, text size, mirror, play label. */
    private void applyPlate() {
        int bg = Color.parseColor(viewModel.color);
        binding.clRoot.setBackgroundColor(bg);
        // Luminance over 0.5 marks a light background and gets dark text: #FFFFFF gets #222222,
        // while #2B4C7E gets white.
        int fg = ColorUtils.calculateLuminance(bg) > 0.5 ? Color.parseColor("#222222") : Color.WHITE;
        binding.tvInfo.setTextColor(fg);
        binding.tvTitle.setTextColor(fg);
        binding.tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.textSize);
        // A scale of -1 flips the text left to right for mirror mode.
        binding.tvInfo.setScaleX(viewModel.mirror ? -1f : 1f);
        binding.tvPlay.setText(viewModel.playing ? "暂停" : "开始");
    }

    private void setPlaying(boolean playing) {
        viewModel.playing = playing;
        // Removing first keeps at most one step queued, so repeated taps cannot speed up the
        // scroll.
        handler.removeCallbacks(scroller);
        if (playing) {
            // Playing from the bottom rewinds first, or the first step would stop again at once.
            if (!binding.scrollView.canScrollVertically(1) && binding.scrollView.getHeight() > 0) {
                binding.scrollView.scrollTo(0, 0);
            }
            handler.postDelayed(scroller, STEP_MS);
        }
        binding.tvPlay.setText(playing ? "暂停" : "开始");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel.playing) {
            handler.removeCallbacks(scroller);
            handler.postDelayed(scroller, STEP_MS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // playing stays set, so onResume restarts the steps after the screen returns.
        handler.removeCallbacks(scroller);
    }
}
