package com.dravanex.ndbestoffer.ndcis.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 浏览历史：看过的商品（图片、名称、id、价格）。
 */
@Entity
public class HistoryBean {
    @Id(autoincrement = true)
    private Long id;
    private String imageUrl;
    private String productname;
    private String productId;
    private String doublePrice;

    @Generated
    public HistoryBean(Long id, String imageUrl, String productname, String productId, String doublePrice) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.productname = productname;
        this.productId = productId;
        this.doublePrice = doublePrice;
    }

    @Generated
    public HistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductname() {
        return this.productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDoublePrice() {
        return this.doublePrice;
    }

    public void setDoublePrice(String doublePrice) {
        this.doublePrice = doublePrice;
    }
}
