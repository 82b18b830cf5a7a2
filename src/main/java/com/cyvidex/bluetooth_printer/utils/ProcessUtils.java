/*
 * Tells whether the calling code runs in the app's main process. It reads the process name
 * declared in the application info and compares it with the name the activity manager reports for
 * the current pid. Any exception along the way, such as a package name lookup failure, yields
 * false.
 */
package com.cyvidex.bluetooth_printer.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class ProcessUtils {

    private static String getMainProcessName(Context context) throws PackageManager.NameNotFoundException {
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
        return info.processName;
    }

    public static boolean isMainProcess(Context context){
        try{
            return isPidOfProcessName(context, android.os.Process.myPid(), getMainProcessName(context));
        } catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Scans the running processes for the first entry with the given pid and stops there. The
     * result is true only if that entry's name equals processName, and false if no entry has the
     * pid.
     */
    private static boolean isPidOfProcessName(Context context, int pid, String processName){
        if (processName == null) {
            return false;
        }

        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> applicationProcesses = activityManager.getRunningAppProcesses();

        boolean result = false;
        for(ActivityManager.RunningAppProcessInfo processInformation : applicationProcesses) {
            if(processInformation.pid == pid) {
                if (processInformation.processName.equals(processName)) {
                    result = true;
                }
                break;
            }
        }
        return result;
    }

}
