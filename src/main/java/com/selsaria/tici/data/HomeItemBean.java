package com.selsaria.tici.data;

/** An icon and a title of a grid (home page, VIP page). */
public class HomeItemBean {
    private final int imgId;
    private final String title;

    public HomeItemBean(int imgId, String title) {
        this.imgId = imgId;
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }
}
