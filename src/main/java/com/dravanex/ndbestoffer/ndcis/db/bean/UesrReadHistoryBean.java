package com.dravanex.ndbestoffer.ndcis.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 商品搜索历史：搜过的关键词。
 */
@Entity
public class UesrReadHistoryBean {
    @Id(autoincrement = true)
    private Long id;
    private String userName;

    @Keep
    public UesrReadHistoryBean(String userName) {
        this.userName = userName;
    }

    @Generated
    public UesrReadHistoryBean(Long id, String userName) {
        this.id = id;
        this.userName = userName;
    }

    @Generated
    public UesrReadHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
