/*
 * To look up a document, match on its title and take its id; the list is null when the answer
 * carries no data.
 */
package com.selsaria.tici.data;

import java.util.List;

/** Ids of the protocol documents, keyed by their titles. */
public class ProtocolBean extends BaseResponse {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
