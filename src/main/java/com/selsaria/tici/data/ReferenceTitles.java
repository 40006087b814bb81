/*
 * Carries one title string, readable only through getTitle.
 */
package com.selsaria.tici.data;

public class ReferenceTitles {
    private String title;

    public String getTitle() {
        return title;
    }
}
