// Stand-in for the kzm app framework library (one.kzm.com.library) written for this project; holds only the members the project calls.
package one.kzm.com.library.util;

import android.content.Context;
import android.util.Log;

/**
 * 框架入口：启动时 initAppFramentUtil 记下应用 Context；logCatUtil 把日志写到 logcat。
 */
public class AppFramentUtil {

    public static final LogCatUtil logCatUtil = new LogCatUtil();
    private static Context appContext;

    public static void initAppFramentUtil(Context context) {
        appContext = context.getApplicationContext();
    }

    public static class LogCatUtil {
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }
}
