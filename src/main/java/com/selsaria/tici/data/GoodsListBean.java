/*
 * The goods list answer: Gson fills id, name and both prices from the JSON as text, with no number
 * conversion. select is transient, so Gson neither reads nor writes it and every parsed item
 * starts unselected.
 */
package com.selsaria.tici.data;

import java.util.List;

public class GoodsListBean extends BaseResponse {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String name;
        private String price;
        private String originalPrice;
        /** Set by the VIP page, not part of the answer. */
        private transient boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
