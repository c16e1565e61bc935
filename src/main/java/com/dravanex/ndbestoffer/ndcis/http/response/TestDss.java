/*
 * Serves only as a nesting shell. The outer class and ProductFilterGroupListsBean declare no
 * fields, and FiltersBean holds one filter option's label, path and two selection markers.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 商品筛选条件的模板, 列表接口的 productFilterGroupLists 里的 filters 用它解析
 */
public class TestDss {

    public static class ProductFilterGroupListsBean {

        public static class FiltersBean {
            private String label;
            private String path;
            /**
             * The two markers coexist: selected is a boolean and onClickItem is an int, and each
             * is set independently of the other.
             */
            private boolean selected;
            /**
             * 1 表示该条件被点选过
             */
            private int onClickItem;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setOnClickItem(int onClickItem) {
                this.onClickItem = onClickItem;
            }
        }
    }
}
