package com.selsaria.tici.data;

/** A row of the prompter plate's settings list: a name and its value. */
public class ScriptFolderBean {
    private final String title;
    private final String info;

    public ScriptFolderBean(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
