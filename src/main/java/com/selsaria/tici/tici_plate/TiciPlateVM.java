package com.selsaria.tici.tici_plate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.ScriptFolderBean;

import java.util.Arrays;
import java.util.List;

/** The plate's settings: text size (sp), speed (1-5), mirror, background colour, playing. */
public class TiciPlateVM extends BaseVM {
    public static final List<String> COLORS = Arrays.asList("#000000", "#FFFFFF", "#1F2937", "#0F3D3E", "#2B4C7E",
            "#5B2333", "#F5E6C8");
    static final int[] SIZES = {28, 36, 44, 52, 60};
    public int textSize = 36;
    public int speed = 3;
    public boolean mirror;
    public boolean playing = true;
    public String color = COLORS.get(0);

    public TiciPlateVM(@NonNull Application application) {
        super(application);
    }

    /** The settings rows with their current values, in the order that apply() takes. */
    public List<ScriptFolderBean> settings() {
        return Arrays.asList(new ScriptFolderBean("字号", textSize + ""), new ScriptFolderBean("速度", speed + ""),
                new ScriptFolderBean("镜像", mirror ? "开" : "关"), new ScriptFolderBean("回到顶部", ""));
    }

    /** Applies a tapped row: size and speed step up and wrap round, mirror toggles. Returns true for "back to top". */
    public boolean apply(int position) {
        switch (position) {
            case 0:
                int i = 0;
                while (i < SIZES.length && SIZES[i] != textSize) i++;
                textSize = SIZES[(i + 1) % SIZES.length];
                return false;
            case 1:
                speed = speed % 5 + 1;
                return false;
            case 2:
                mirror = !mirror;
                return false;
            default:
                return true;
        }
    }
}
