/*
 * Compares the server's versionCode with the installed one and either offers a download dialog or,
 * for a manual check, a short toast. The caller builds it with the parsed AppLicationModel and
 * calls showIsUpdata once; the dialog needs a context that can show windows, such as an Activity.
 */
package com.melveza.framework.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.melveza.scm.AppLicationModel;

public class UpdateVersion {                                            // 版本更新提示

    private Context context;
    private AppLicationModel model;                                     // 服务器上的版本信息
    private int flag;                                                   // 0: 自动检查, 已是最新时不提示

    public UpdateVersion(Context context, AppLicationModel model, int flag) {
        this.context = context;
        this.model = model;
        this.flag = flag;
    }

    public void showIsUpdata() {                                        // 服务器版本较新时提示下载
        // Equal codes count as current; when the installed code cannot be read it is 0, so any
        // positive server code prompts.
        if (model.getVersionCode() > getVersionCode()) {
            new AlertDialog.Builder(context)
                    .setTitle("版本更新")
                    .setMessage("发现新版本 " + model.getVersionName() + "，是否下载更新？")
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The download link is handed to whatever app handles ACTION_VIEW,
                            // usually a browser.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()));
                            context.startActivity(intent);
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .show();
        } else if (flag != 0) {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private int getVersionCode() {                                      // 已安装的版本号
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returning 0 makes the check treat any positive server version as newer.
            return 0;
        }
    }
}
