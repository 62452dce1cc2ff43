/*
 * Wraps one private SharedPreferences file, named by ScmConstants.MINGZHI_SOFT_SAM, behind static
 * getters and setters. These cover the user name, password, first-login and login flags, and
 * arbitrary string keys. It also checks whether the app process is in the background. Every
 * preference method uses the static context, so setContext must be called first; until then they
 * throw NullPointerException. Writes use commit, so each setter blocks until the value is written.
 */
package com.melveza.framework.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.melveza.framework.network.ScmConstants;

import java.util.List;

public class AppConfig {                                    // 所有存进SharedPreferences中的数据保存在这里

    /**
     * Held statically for the class's lifetime, so whatever Context is passed stays referenced
     * until replaced.
     */
    private static Context context;                         // app通讯变量

    public static void setContext(Context myContext) {      // 设置上下文变量
        context = myContext;
    }

    public static Context getContext() {                    // 取得上下文变量
        return context;
    }

    public static void setStringConfig(String key, String value) {      // SharedPreferences中放置一个string
        // The file is reopened on each call rather than cached, so it always uses the context set
        // most recently.
        SharedPreferences preferences = context.getSharedPreferences(
                ScmConstants.MINGZHI_SOFT_SAM, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.commit();
    }

    public static String getStringConfig(String key, String defValue) { // SharedPreferences中取出一个string
        SharedPreferences preferences = context.getSharedPreferences(
                ScmConstants.MINGZHI_SOFT_SAM, Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    /**
     * Booleans share the file with strings, so a key must not be reused across types; getBoolean
     * on a key stored as a string throws ClassCastException.
     */
    private static void setBooleanConfig(String key, boolean value) {   // SharedPreferences中放置一个boolean
        SharedPreferences preferences = context.getSharedPreferences(
                ScmConstants.MINGZHI_SOFT_SAM, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private static boolean getBooleanConfig(String key, boolean defValue) { // SharedPreferences中取出一个boolean
        SharedPreferences preferences = context.getSharedPreferences(
                ScmConstants.MINGZHI_SOFT_SAM, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Writes the same keys as setUserLoginData and setUserLoginPsw, in two separate commits.
     */
    public static void setUserNameAndPsw(String name, String psw) {     // 放置用户名和密码
        setStringConfig(ScmConstants.USERNAME, name);
        setStringConfig(ScmConstants.PASSWORD, psw);
    }

    public static void setData(String key, String value) {              // 放置一个string
        setStringConfig(key, value);
    }

    public static String getData(String key) {                          // 取得一个string
        // Absent keys read as the empty string, so an absent key and a stored empty value look the
        // same.
        return getStringConfig(key, "");
    }

    public static void setUserLoginData(String name) {                  // 放置用户名
        setStringConfig(ScmConstants.USERNAME, name);
    }

    public static void setUserLoginPsw(String psw) {                    // 放置密码

        setStringConfig(ScmConstants.PASSWORD, psw);
    }

    public static void setFirstLogin(String first) {                    // 设置是否是首次登录程序

        setStringConfig(ScmConstants.FIRST_LOGIN, first);
    }

    /**
     * An empty result means the flag was never set.
     */
    public static String getFirstLogin() {                              // 取得是否是首次登录程序

        return getStringConfig(ScmConstants.FIRST_LOGIN, "");
    }

    public static String getUserName() {                                // 取得用户名

        return getStringConfig(ScmConstants.USERNAME, "");
    }

    public static String getUserPsw() {                                 // 取得密码

        return getStringConfig(ScmConstants.PASSWORD, "");
    }

    /**
     * Finds this app's process by package name and returns true only when its importance is
     * exactly IMPORTANCE_BACKGROUND. Any other level, or no matching process, gives false. It uses
     * the context argument, not the stored one.
     */
    public static boolean isBackground(Context context) {               // 程序是否在后台

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Stores the given string under the literal key isLogin, which has no constant in
     * ScmConstants.
     */
    public static void setIsLogin(String usersJson) {                 //是否登录状态

        setStringConfig("isLogin", usersJson);
    }

    public static String getIsLogin() {                       //取得是否登录标记
        return getStringConfig("isLogin", "");
    }

}
