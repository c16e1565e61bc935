package com.dravanex.ndbestoffer.ndcis.event;

/**
 * Carries the path of the tapped filter, used as the filtered query.
 */
public class RefreshSelectionMsg {
    private String path;

    public RefreshSelectionMsg(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
