/*
 * Robolectric tests of app state that run without the shared test base. The first checks that the
 * login, session and first-start flag stored by APPManager are read back by a fresh init. The
 * second checks per-part version comparison in VsersionUtils. The third saves, queries and deletes
 * browsing history through DBManager's HistoryBeanDao.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.app.Application;

import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.HistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    @Test
    public void loginAndConfigOutliveARestart() {
        Application app = RuntimeEnvironment.getApplication();
        APPManager.init(app);
        UserInfo user = new UserInfo();
        user.setUserId("u7");
        APPManager.getInstance().login(user);
        APPManager.getInstance().setSession("SID=abc");
        APPManager.getInstance().getConfig().setFirst(false);
        // upDateConfig is called after the config change and before the re-init, which then reads
        // isFirst as false.
        APPManager.getInstance().upDateConfig();

        APPManager.init(app); // a new start reads the stored config
        assertTrue(APPManager.getInstance().isLogin());
        assertEquals("u7", APPManager.getInstance().getCurrentUser().getUserId());
        assertEquals("SID=abc", APPManager.getInstance().getConfig().getUserSession());
        assertFalse(APPManager.getInstance().isFirst());

        APPManager.getInstance().logOut();
        APPManager.init(app);
        assertFalse(APPManager.getInstance().isLogin());
        // After logOut and a new init, getCurrentUser still returns an object, since its getUserId
        // is called, but the id is null.
        assertEquals(null, APPManager.getInstance().getCurrentUser().getUserId());
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        assertEquals("<", VsersionUtils.compare("1.0", "1.1"));
        // Worked case: 10 > 9 in the second part, so "1.10" is greater even though it sorts before
        // "1.9" as text.
        assertEquals(">", VsersionUtils.compare("1.10", "1.9"));
        assertEquals("=", VsersionUtils.compare("1.0", "1.0"));
    }

    @Test
    public void browsingHistoryIsStoredListedAndDeleted() {
        HistoryBeanDao dao = DBManager.getInstance(RuntimeEnvironment.getApplication()).getHistoryBeanDao();
        HistoryBean bean = new HistoryBean();
        bean.setProductname("液压阀");
        bean.setProductId("p1");
        dao.save(bean);
        List<HistoryBean> found = dao.queryBuilder().where(HistoryBeanDao.Properties.Productname.eq("液压阀")).build().list();
        assertEquals(1, found.size());
        assertEquals("p1", found.get(0).getProductId());
        dao.delete(found.get(0));
        // Expecting zero rows relies on the table holding nothing but this test's row.
        assertEquals(0, dao.loadAll().size());
    }
}
