/*
 * Holds a list of WrapListBean wrap options, each with an id, a name, a default price string, an
 * image source and a checked flag. The list is stored and returned by reference, and the checked
 * flag is the only field given an explicit starting value, false.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

public class PackagingListreReponse {

    private List<WrapListBean> wrapList;

    public List<WrapListBean> getWrapList() {
        return wrapList;
    }

    public void setWrapList(List<WrapListBean> wrapList) {
        this.wrapList = wrapList;
    }

    public static class WrapListBean {

        private String wrapId;
        private String wrapName;
        /**
         * Kept as text, so it is neither parsed nor formatted here.
         */
        private String defaultPrice;
        private String imageSrc;
        /**
         * Starts false on each new bean; setChecked changes only this bean, and nothing here
         * unchecks the other entries.
         */
        private boolean isChecked = false;

        public String getWrapId() {
            return wrapId;
        }

        public void setWrapId(String wrapId) {
            this.wrapId = wrapId;
        }

        public String getWrapName() {
            return wrapName;
        }

        public void setWrapName(String wrapName) {
            this.wrapName = wrapName;
        }

        public String getDefaultPrice() {
            return defaultPrice;
        }

        public void setDefaultPrice(String defaultPrice) {
            this.defaultPrice = defaultPrice;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        /**
         * Because the getter is named isChecked and returns boolean, the JavaBeans rule reads this
         * pair as a property called checked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
