package com.selsaria.tici.data;

/** An icon and a title of the tools page's hot tools. */
public class FindItemBean {
    private final int imgId;
    private final String title;

    public FindItemBean(int imgId, String title) {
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
