/*
 * Provides one shared database access point: the constructor opens the SQLite file
 * "ndc_readhistory.db" through the DAO helper, builds a single session from it and caches the four
 * DAOs that session hands out. getInstance creates that object lazily, once, with double-checked
 * locking, so callers across threads share one connection and one session. The getters return the
 * cached DAOs without further work. closeConnection clears the session's state and closes the
 * underlying database.
 */
package com.dravanex.ndbestoffer.ndcis.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dravanex.ndbestoffer.ndcis.db.dao.DaoMaster;
import com.dravanex.ndbestoffer.ndcis.db.dao.DaoSession;
import com.dravanex.ndbestoffer.ndcis.db.dao.HistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.dao.OrderHistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.dao.UesrReadHistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.dao.UserCouponBeanDao;

public class DBManager {
    /**
     * Must stay volatile for the double-checked locking in getInstance, so a thread that reads a
     * non-null value also sees the constructor's field writes.
     */
    private static volatile DBManager instance;
    private final DaoMaster daoMaster;
    private final DaoSession daoSession;
    private final UesrReadHistoryBeanDao dao;
    private HistoryBeanDao historyBeanDao;
    private UserCouponBeanDao userCouponBeanDao;
    private OrderHistoryBeanDao orderHistoryBeanDao;


    /**
     * Public, so each direct call opens another helper and database handle apart from the shared
     * instance.
     */
    public DBManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(
                context, "ndc_readhistory.db", null);
        // Despite the variable name, this requests a writable database; the master, the session
        // and every DAO taken below all work through this one handle.
        SQLiteDatabase readableDatabase = helper.getWritableDatabase();
        daoMaster = new DaoMaster(readableDatabase);
        daoSession = daoMaster.newSession();
        dao = daoSession.getUesrReadHistoryBeanDao();
        historyBeanDao = daoSession.getHistoryBeanDao();
        userCouponBeanDao = daoSession.getUserCouponBeanDao();
        orderHistoryBeanDao = daoSession.getOrderHistoryBeanDao();

    }


    /**
     * The context is used only on the first successful call; later calls ignore their argument and
     * return the existing instance.
     */
    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                // Rechecked under the lock so two threads that both passed the outer check do not
                // each build a DBManager.
                if (instance == null) {
                    instance = new DBManager(context);
                }
            }
        }
        return instance;
    }

    public UserCouponBeanDao getUserCouponBeanDao() {
        return userCouponBeanDao;
    }

    public OrderHistoryBeanDao getOrderHistoryBeanDao() {
        return orderHistoryBeanDao;
    }

    public UesrReadHistoryBeanDao getDao() {
        return dao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    /**
     * Clears the session first, then closes the database the master was built on.
     */
    public void closeConnection() {
        if (daoSession != null) {
            daoSession.clear();
        }
        if (daoMaster.getDatabase() != null) {
            daoMaster.getDatabase().close();
        }
    }
}
