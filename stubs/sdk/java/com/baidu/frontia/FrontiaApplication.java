// Stand-in for Baidu Frontia's com.baidu.frontia.FrontiaApplication (the SDK is served by no
// registry). The real class sets up the Frontia services for the process; the stand-in's push
// service keeps its state in PushManager, so nothing is set up here.
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
