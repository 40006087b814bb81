package com.selsaria.tici.data;

/** An icon and a title of the me page's lists. */
public class MyItemBean {
    private final int imgRes;
    private final String title;

    public MyItemBean(int imgRes, String title) {
        this.imgRes = imgRes;
        this.title = title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }
}
