/*
 * Holds one paged product-search reply. It carries result, desc and status at the top, a PageBean
 * for paging, the ProductSearchCriteriaBean the search used, child categories under OthersBean,
 * and filter groups as a list of lists of ProductFilterGroupListsBean. Each nested type is a
 * static class with no link back to the outer object, so each part can be built, set and read on
 * its own. Values are stored and returned as given, with no conversion or checks. Getters hand
 * back the same references the setters received, so changing a returned list changes this object.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.ArrayList;
import java.util.List;

public class BaseResultPageEntity {

    /**
     * Starts as an empty ArrayList, so a fresh object returns a usable outer list rather than
     * null. Each element is an inner list of its own ProductFilterGroupListsBean entries. It
     * becomes null only if setProductFilterGroupLists is given null.
     */
    private List<List<ProductFilterGroupListsBean>> productFilterGroupLists = new ArrayList<>();

    /**
     * Kept as text and read back unchanged, and neither toString in this class prints it.
     */
    private String isabcdef;

    public String getIsabcdef() {
        return isabcdef;
    }

    public void setIsabcdef(String isabcdef) {
        this.isabcdef = isabcdef;
    }

    /**
     * Returns the live list, not a copy, so adding or removing groups through it alters this
     * object.
     */
    public List<List<ProductFilterGroupListsBean>> getProductFilterGroupLists() {
        return productFilterGroupLists;
    }

    /**
     * Replaces the list reference outright and drops the initial empty list. Passing null makes
     * the getter return null.
     */
    public void setProductFilterGroupLists(List<List<ProductFilterGroupListsBean>> productFilterGroupLists) {
        this.productFilterGroupLists = productFilterGroupLists;
    }

    /**
     * One filter group holds a display label, a showStyle, a type and its filter entries; the
     * sample above pairs type BRAND with its entries. All four fields stay null until their
     * setters run.
     */
    public static class ProductFilterGroupListsBean {

        /**
         * label : 知名品牌
         * type : BRAND
         * filters : [{"path":"#1","label":"所有品牌"},{"path":"#5","label":"Disney(迪士尼)","itemIndex":"0"},{"path":"#6","label":"NERF(孩之宝)","itemIndex":"1"},{"path":"#8","label":"得力"},{"path":"#2612","label":"美乐","selected":true}]
         */

        private String label;
        /**
         * Not present in the sample above, so it reads null unless setShowStyle is called.
         */
        private String showStyle;
        private String type;
        /**
         * Null until setFilters is called, with no empty-list default as the outer class has.
         */
        private List<TestDss.ProductFilterGroupListsBean.FiltersBean> filters;

        @Override
        public String toString() {
            // Prints all four fields. A null field shows as the word null through string
            // concatenation, and filters prints through the list's own toString.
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

        public void setFilters(List<TestDss.ProductFilterGroupListsBean.FiltersBean> filters) {
            this.filters = filters;
        }

        /**
         * One selectable filter option with a path, a label, an optional itemIndex and a selected
         * flag. Only some sample entries carry itemIndex or selected, and on an instance those
         * fields stay null or false until set.
         */
        public static class FiltersBean {
            /**
             * path : #1
             * label : 所有品牌
             * itemIndex : 0
             * selected : true
             */

            private String path;
            private String label;
            /**
             * Text, not a number, with sample values such as "0" and "1". Parse it before using it
             * as an index or comparing it numerically.
             */
            private String itemIndex;
            /**
             * Primitive boolean, so it reads false until setSelected(true) is called, and "never
             * set" cannot be told apart from false.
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

    /**
     * Free text, returned as stored. toString prints it last, after productSearchCriteria.
     */
    private String result;
    private String desc;
    private OthersBean others;
    /**
     * Primitive int, so an object whose status was never set reports 0, the same as an explicit 0.
     */
    private int status;
    /**
     * Null until setPage is called, so check it before reading page numbers or totals.
     */
    private PageBean page;
    private ProductSearchCriteriaBean productSearchCriteria;

    @Override
    public String toString() {
        // Lists desc first and result last rather than in declaration order. OthersBean, PageBean
        // and ProductSearchCriteriaBean declare no toString, so they print in Object's
        // class-name@hash form, or as null when unset.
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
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
     * Extra data returned next to the results, holding only a list of child categories.
     */
    public static class OthersBean {

        /**
         * Has no initial value, unlike productFilterGroupLists, so getChildCats returns null until
         * set. Check for null before iterating.
         */
        private List<ChildCatsBean> childCats;

        public List<ChildCatsBean> getChildCats() {
            return childCats;
        }

        public void setChildCats(List<ChildCatsBean> childCats) {
            this.childCats = childCats;
        }

        /**
         * One child category, with a numeric categoryId next to a text categoryCode and a name,
         * plus two image URL strings that the sample leaves empty.
         */
        public static class ChildCatsBean {
            /**
             * categoryId : 6
             * categoryCode : 10001
             * categoryName : 抽纸
             * appImageUrl :
             * recImageUrl :
             */

            private int categoryId;
            /**
             * Stored as text though the sample value is all digits, so leading zeros or non-digit
             * codes come back exactly as received.
             */
            private String categoryCode;
            private String categoryName;
            /**
             * Empty in the sample; an empty string and null are different values, so test for both
             * before loading an image.
             */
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
     * Paging figures held as four ints, all 0 until set. Nothing here derives or checks one from
     * another. In the sample, 11 results with pageSize 20 fit on pageNo 1, and totalPageCount 1
     * arrives as its own value, not computed from the other two.
     */
    public static class PageBean {
        /**
         * pageNo : 1
         * pageSize : 20
         * totalCount : 11
         * totalPageCount : 1
         */

        private int pageNo;
        private int pageSize;
        private int totalCount;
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
     * The search criteria the results were produced with: ids and paths as strings, price bounds,
     * flags and sort order as ints, a boolean, and six lists. Every field starts at its Java
     * default of null, 0 or false, and changes only through its setter.
     */
    public static class ProductSearchCriteriaBean {

        /**
         * attributeIds : []
         * attributeValues : []
         * brandIds : []
         * categoryId : 1001001
         * categoryIdRecord : 1001001
         * categoryPath : [1,1001,1001001]
         * categoryPaths : []
         * excludedKeywords :
         * highestPrice : 0
         * inventoryStatus : 1
         * isAttacbagDown : 1
         * isInventorySearch : 0
         * isTag : 0
         * keywords :
         * lowestPrice : 0
         * optionValueIds : []
         * orderby : 0
         * productCode :
         * productKind :
         * productSkuCode :
         * productTypeIds : []
         * sellerName :
         * status : 0
         * tags :
         * virtualCatProdForIndex : false
         * virtualCategoryCode :
         * virtualCategoryId : 0
         */

        private String categoryId;
        /**
         * Kept separately from categoryId and set independently, and the sample gives both the
         * same value. Nothing here keeps them equal.
         */
        private String categoryIdRecord;
        private String categoryPath;
        private String excludedKeywords;
        /**
         * highestPrice and lowestPrice are whole ints, both 0 in the sample, and no code here
         * compares them or requires lowestPrice to be at most highestPrice.
         */
        private int highestPrice;
        private int inventoryStatus;
        /**
         * isAttacbagDown, isInventorySearch and isTag are ints rather than booleans, so any int
         * can be stored and read back. The sample shows 1, 0 and 0.
         */
        private int isAttacbagDown;
        private int isInventorySearch;
        private int isTag;
        private String keywords;
        private int lowestPrice;
        /**
         * Plain int with no range check, so any value passes through unchanged.
         */
        private int orderby;
        private String productCode;
        private String productKind;
        private String productSkuCode;
        private String sellerName;
        /**
         * Separate from the outer class's status field. The two are unrelated, and each defaults
         * to 0.
         */
        private int status;
        private String tags;
        /**
         * Primitive boolean, false until setVirtualCatProdForIndex(true) is called, matching the
         * sample's false.
         */
        private boolean virtualCatProdForIndex;
        private String virtualCategoryCode;
        private int virtualCategoryId;
        /**
         * The six List<?> fields have an unknown element type. Callers read elements only as
         * Object and can add nothing but null through these references, so swap a list through its
         * setter to change its contents.
         */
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

        public String getCategoryPath() {
            return categoryPath;
        }

        public void setCategoryPath(String categoryPath) {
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

        /**
         * Returns the stored reference, which stays null until setAttributeIds is called; the
         * other five list getters behave the same way.
         */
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
}
