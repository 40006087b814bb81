/*
 * Immutable description of one script, except for the selection mark, which can change after
 * construction while every other field keeps the value the constructor gave it.
 */
package com.selsaria.tici.data;

/**
 * A script: id (creation time), owner account, folder ("" for none), title, text, its length as
 * text, formatted time and type. select is 0 outside selection mode, else 1 or 2.
 */
public class ScriptBean {
    private final long id;
    private final String account;
    private final String folder;
    private final String title;
    private final String info;
    private final String count;
    private final String time;
    private final int type;
    /**
     * This is the only mutable field; it is not a constructor parameter, so each new bean starts
     * at 0.
     */
    private int select;

    /**
     * Every value is stored as given, with no null or format checks; count stays whatever text the
     * caller computed.
     */
    public ScriptBean(long id, String account, String folder, String title, String info, String count,
                      String time, int type) {
        this.id = id;
        this.account = account;
        this.folder = folder;
        this.title = title;
        this.info = info;
        this.count = count;
        this.time = time;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getFolder() {
        return folder;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getSelect() {
        return select;
    }

    /**
     * Any int is accepted, so keeping the value to 0, 1 or 2 is up to the caller.
     */
    public void setSelect(int select) {
        this.select = select;
    }
}
