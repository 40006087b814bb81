/*
 * Gson maps the answer by field name. The words found sit three lists deep, so a reader walks
 * data, then each entry's hits, then each hit's words, and any of these lists may be null when the
 * JSON leaves it out.
 */
package com.selsaria.tici.data;

import java.util.List;

/** Text censor answer: conclusionType 1 compliant, 2 not; data[].hits[].words are the words found. */
public class BaiduWjBean {
    private int error_code;
    private String error_msg;
    /**
     * Stays 0 when the answer lacks it, such as on an error.
     */
    private int conclusionType;
    private List<DesData> data;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public int getConclusionType() {
        return conclusionType;
    }

    public List<DesData> getData() {
        return data;
    }

    public static class DesData {
        private List<HitsData> hits;

        public List<HitsData> getHits() {
            return hits;
        }
    }

    public static class HitsData {
        private List<String> words;

        public List<String> getWords() {
            return words;
        }
    }
}
