/*
 * Adds the banner list to the backend envelope; each entry carries only an image path, and the
 * list is null when the JSON has no data.
 */
package com.selsaria.tici.data;

import java.util.List;

public class BannerBean extends BaseResponse {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /** Image path on the backend, starting with "/". */
        private String showImg;

        public String getShowImg() {
            return showImg;
        }
    }
}
