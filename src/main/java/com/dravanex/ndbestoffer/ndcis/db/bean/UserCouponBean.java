package com.dravanex.ndbestoffer.ndcis.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户优惠券记录（目前只有主键）。
 */
@Entity
public class UserCouponBean {
    @Id(autoincrement = true)
    private Long id;

    @Generated
    public UserCouponBean(Long id) {
        this.id = id;
    }

    @Generated
    public UserCouponBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
