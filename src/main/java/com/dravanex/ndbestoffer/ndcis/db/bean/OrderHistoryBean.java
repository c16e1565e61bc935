package com.dravanex.ndbestoffer.ndcis.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 订单搜索历史：搜过的关键词。
 */
@Entity
public class OrderHistoryBean {
    @Id(autoincrement = true)
    private Long id;
    private String orderName;

    @Keep
    public OrderHistoryBean(String orderName) {
        this.orderName = orderName;
    }

    @Generated
    public OrderHistoryBean(Long id, String orderName) {
        this.id = id;
        this.orderName = orderName;
    }

    @Generated
    public OrderHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderName() {
        return this.orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
