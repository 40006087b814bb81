/*
 * Gson fills both fields by name from the JSON; either may be null, as when an error answer
 * carries no titles.
 */
package com.selsaria.tici.data;

import java.util.List;

/** Title predictor answer: reference_titles, or error_code/error_msg. */
public class ArticleTitleBean {
    private List<ReferenceTitles> reference_titles;
    private String error_msg;

    public List<ReferenceTitles> getReference_titles() {
        return reference_titles;
    }

    public String getError_msg() {
        return error_msg;
    }
}
