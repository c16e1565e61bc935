/*
 * Generic envelope for a paged list response: a status and desc, a page of results of type T,
 * paging counters, category children, search criteria and grouped product filters, each kept in
 * its own nested bean. The class only stores values; no accessor validates, copies or links one
 * field to another, so getters hand back the stored references and a caller that changes a
 * returned list changes this object. Apart from productFilterGroupLists, every reference field is
 * null and every number 0 until its setter runs.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.ArrayList;
import java.util.List;

/**
 * List的tab列表类型的模板
 */
public class BaseResultHasPageEntity<T> {

    /**
     * Free text sent with status; toString prints it quoted, so a null desc shows as desc='null'.
     */
    private String desc;
    private OthersBean others;
    /**
     * Outer status of the whole response; ProductSearchCriteriaBean keeps a separate status of its
     * own, and setting one does not touch the other.
     */
    private int status;
    /**
     * Null until setPage runs, so readers of the page counters must check for null first.
     */
    private PageBean page;
    private ProductSearchCriteriaBean productSearchCriteria;
    /**
     * Items of the current page, typed by T; left null, not empty, when never set, unlike
     * productFilterGroupLists below.
     */
    private List<T> result;
    /**
     * Starts as an empty list so a fresh object can be iterated without a null check, but the
     * setter accepts null and then replaces it. Each inner list holds ProductFilterGroupListsBean
     * entries, each carrying its own filters, so the outer size counts inner lists: two inner
     * lists of three beans give size 2 and six beans in all.
     */
    private List<List<ProductFilterGroupListsBean>> productFilterGroupLists = new ArrayList<>();

    /**
     * Returns the live list, not a copy; adding to it changes what toString prints.
     */
    public List<List<ProductFilterGroupListsBean>> getProductFilterGroupLists() {
        return productFilterGroupLists;
    }

    public void setProductFilterGroupLists(List<List<ProductFilterGroupListsBean>> productFilterGroupLists) {
        this.productFilterGroupLists = productFilterGroupLists;
    }

    /**
     * Lists every field, with productFilterGroupLists moved right after desc; OthersBean, PageBean
     * and ProductSearchCriteriaBean declare no toString, so they print in Object's default
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "BaseResultHasPageEntity{" +
                "desc='" + desc + '\'' +
                ", productFilterGroupLists=" + productFilterGroupLists +
                ", others=" + others +
                ", status=" + status +
                ", page=" + page +
                ", productSearchCriteria=" + productSearchCriteria +
                ", result=" + result +
                '}';
    }

    public List<T> getResult() {
        return result;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getResult.
     */
    public void setResult(List<T> result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public OthersBean getOthers() {
        return others;
    }

    public void setOthers(OthersBean others) {
        this.others = others;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public ProductSearchCriteriaBean getProductSearchCriteria() {
        return productSearchCriteria;
    }

    public void setProductSearchCriteria(ProductSearchCriteriaBean productSearchCriteria) {
        this.productSearchCriteria = productSearchCriteria;
    }


    /**
     * Holds the childCats list and nothing else; the list stays null until setChildCats runs.
     */
    public static class OthersBean {
        private List<ChildCatsBean> childCats;

        public List<ChildCatsBean> getChildCats() {
            return childCats;
        }

        public void setChildCats(List<ChildCatsBean> childCats) {
            this.childCats = childCats;
        }

        /**
         * One child category entry; its categoryId is an int, while ProductSearchCriteriaBean
         * keeps categoryId as a String, so comparing the two needs a conversion such as
         * String.valueOf.
         */
        public static class ChildCatsBean {

            private int categoryId;
            private String categoryCode;
            private String categoryName;
            private String appImageUrl;
            private String recImageUrl;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getAppImageUrl() {
                return appImageUrl;
            }

            public void setAppImageUrl(String appImageUrl) {
                this.appImageUrl = appImageUrl;
            }

            public String getRecImageUrl() {
                return recImageUrl;
            }

            public void setRecImageUrl(String recImageUrl) {
                this.recImageUrl = recImageUrl;
            }
        }
    }

    /**
     * Paging counters stored as four independent ints; nothing computes one from another.
     */
    public static class PageBean {

        /**
         * No range is enforced, and this class does not fix whether counting starts at 0 or 1; it
         * holds 0 until set.
         */
        private int pageNo;
        private int pageSize;
        private int totalCount;
        /**
         * Not derived from totalCount and pageSize: for totalCount 45 and pageSize 20 a caller
         * would expect 3, since 45 / 20 rounds up to 3, but this field holds only what
         * setTotalPageCount stored, or 0.
         */
        private int totalPageCount;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * Flat holder of search criteria; is-prefixed values such as isTag and isInventorySearch are
     * ints while virtualCatProdForIndex is a boolean, so the int ones can hold any int value, not
     * just 0 or 1.
     */
    public static class ProductSearchCriteriaBean {

        private String categoryId;
        private String categoryIdRecord;
        /**
         * The List<?> fields accept a list of any element type through their setters, and their
         * getters yield elements only as Object, so callers must cast each element to use it.
         */
        private List<?> categoryPath;
        private String excludedKeywords;
        /**
         * Prices are ints, so a fractional amount cannot be stored here; lowestPrice and
         * highestPrice are not checked against each other, and both default to 0.
         */
        private int highestPrice;
        private int inventoryStatus;
        private int isAttacbagDown;
        private int isInventorySearch;
        private int isTag;
        private String keywords;
        private int lowestPrice;
        private int orderby;
        private String productCode;
        private String productKind;
        private String productSkuCode;
        private String sellerName;
        private int status;
        private String tags;
        private boolean virtualCatProdForIndex;
        private String virtualCategoryCode;
        /**
         * virtualCategoryId is an int while virtualCategoryCode is a String; each is set
         * separately and neither is updated from the other.
         */
        private int virtualCategoryId;
        private List<?> attributeIds;
        private List<?> attributeValues;
        private List<?> brandIds;
        private List<?> categoryPaths;
        private List<?> optionValueIds;
        private List<?> productTypeIds;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryIdRecord() {
            return categoryIdRecord;
        }

        public void setCategoryIdRecord(String categoryIdRecord) {
            this.categoryIdRecord = categoryIdRecord;
        }

        /**
         * categoryPath and categoryPaths are two distinct fields with their own accessors; setting
         * one leaves the other unchanged.
         */
        public List<?> getCategoryPath() {
            return categoryPath;
        }

        public void setCategoryPath(List<?> categoryPath) {
            this.categoryPath = categoryPath;
        }

        public String getExcludedKeywords() {
            return excludedKeywords;
        }

        public void setExcludedKeywords(String excludedKeywords) {
            this.excludedKeywords = excludedKeywords;
        }

        public int getHighestPrice() {
            return highestPrice;
        }

        public void setHighestPrice(int highestPrice) {
            this.highestPrice = highestPrice;
        }

        public int getInventoryStatus() {
            return inventoryStatus;
        }

        public void setInventoryStatus(int inventoryStatus) {
            this.inventoryStatus = inventoryStatus;
        }

        public int getIsAttacbagDown() {
            return isAttacbagDown;
        }

        public void setIsAttacbagDown(int isAttacbagDown) {
            this.isAttacbagDown = isAttacbagDown;
        }

        public int getIsInventorySearch() {
            return isInventorySearch;
        }

        public void setIsInventorySearch(int isInventorySearch) {
            this.isInventorySearch = isInventorySearch;
        }

        public int getIsTag() {
            return isTag;
        }

        public void setIsTag(int isTag) {
            this.isTag = isTag;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public int getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(int lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public int getOrderby() {
            return orderby;
        }

        public void setOrderby(int orderby) {
            this.orderby = orderby;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductKind() {
            return productKind;
        }

        public void setProductKind(String productKind) {
            this.productKind = productKind;
        }

        public String getProductSkuCode() {
            return productSkuCode;
        }

        public void setProductSkuCode(String productSkuCode) {
            this.productSkuCode = productSkuCode;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public boolean isVirtualCatProdForIndex() {
            return virtualCatProdForIndex;
        }

        public void setVirtualCatProdForIndex(boolean virtualCatProdForIndex) {
            this.virtualCatProdForIndex = virtualCatProdForIndex;
        }

        public String getVirtualCategoryCode() {
            return virtualCategoryCode;
        }

        public void setVirtualCategoryCode(String virtualCategoryCode) {
            this.virtualCategoryCode = virtualCategoryCode;
        }

        public int getVirtualCategoryId() {
            return virtualCategoryId;
        }

        public void setVirtualCategoryId(int virtualCategoryId) {
            this.virtualCategoryId = virtualCategoryId;
        }

        public List<?> getAttributeIds() {
            return attributeIds;
        }

        public void setAttributeIds(List<?> attributeIds) {
            this.attributeIds = attributeIds;
        }

        public List<?> getAttributeValues() {
            return attributeValues;
        }

        public void setAttributeValues(List<?> attributeValues) {
            this.attributeValues = attributeValues;
        }

        public List<?> getBrandIds() {
            return brandIds;
        }

        public void setBrandIds(List<?> brandIds) {
            this.brandIds = brandIds;
        }

        public List<?> getCategoryPaths() {
            return categoryPaths;
        }

        public void setCategoryPaths(List<?> categoryPaths) {
            this.categoryPaths = categoryPaths;
        }

        public List<?> getOptionValueIds() {
            return optionValueIds;
        }

        public void setOptionValueIds(List<?> optionValueIds) {
            this.optionValueIds = optionValueIds;
        }

        public List<?> getProductTypeIds() {
            return productTypeIds;
        }

        public void setProductTypeIds(List<?> productTypeIds) {
            this.productTypeIds = productTypeIds;
        }
    }

    /**
     * @see TestDss
     */
    public static class ProductFilterGroupListsBean {

        private String label;
        private String showStyle;
        private String type;
        /**
         * Element type is the FiltersBean nested in TestDss, not the FiltersBean declared further
         * down in this class; the two are separate types, so objects of the local FiltersBean
         * cannot be put into this list.
         */
        private List<TestDss.ProductFilterGroupListsBean.FiltersBean> filters;

        /**
         * Quotes the three string fields and prints filters through the list's own toString, so
         * how each filter entry appears depends on the TestDss type's toString.
         */
        @Override
        public String toString() {
            return "ProductFilterGroupListsBean{" +
                    "label='" + label + '\'' +
                    ", showStyle='" + showStyle + '\'' +
                    ", type='" + type + '\'' +
                    ", filters=" + filters +
                    '}';
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getShowStyle() {
            return showStyle;
        }

        public void setShowStyle(String showStyle) {
            this.showStyle = showStyle;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<TestDss.ProductFilterGroupListsBean.FiltersBean> getFilters() {
            return filters;
        }

        /**
         * Keeps the given list by reference; passing null makes toString print filters=null.
         */
        public void setFilters(List<TestDss.ProductFilterGroupListsBean.FiltersBean> filters) {
            this.filters = filters;
        }


        /**
         * A separate filter entry type with its own label, path and selection flag; getFilters and
         * setFilters above do not use it.
         */
        public static class FiltersBean {
            /**
             * itemIndex is a String, so when entries are compared by it as text "10" comes before
             * "9".
             */
            private String itemIndex;
            private String label;
            private String path;
            /**
             * Defaults to false until setSelected(true) runs.
             */
            private boolean selected;

            public String getItemIndex() {
                return itemIndex;
            }

            public void setItemIndex(String itemIndex) {
                this.itemIndex = itemIndex;
            }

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
        }
    }

}
