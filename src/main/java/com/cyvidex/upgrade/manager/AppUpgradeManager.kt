/*
 * Decides whether an app update is needed by comparing dotted version names, then downloads the
 * new APK and opens the system installer for it. checkIfNeedUpgradeByVersionName strips any
 * underscore suffix from both names before comparing them, and upgrade uses its answer to open the
 * "/upgrade/market" route with the UpgradeInfo attached. Both download paths take their target
 * file from getDownloadFile. downloadAndInstallApk streams through Downloader and calls openApk
 * when done, while downloadApkBySystem queues the file with DownloadManager, whose completion
 * broadcast reaches the receiver registered in init.
 */
package com.cyvidex.upgrade.manager

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.downloader.Downloader
import com.cyvidex.downloader.callback.FileDownloadCallback
import com.cyvidex.downloader.entity.DownloadParams
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo
import com.cyvidex.upgrade.manager.receiver.DownloadApkReceiver
import java.io.File
import java.util.UUID
import kotlin.jvm.Volatile
import kotlin.math.min

/**
 *  APP更新管理类
 *
 */
class AppUpgradeManager(private val context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AppUpgradeManager? = null

        fun getInstance(context: Context): AppUpgradeManager {
            if (instance == null) {
                synchronized(AppUpgradeManager::class) {
                    if (instance == null) {
                        instance =
                            AppUpgradeManager(context.applicationContext)
                    }
                }
            }
            return instance!!
        }

        /**
         * apk download child path
         */
        const val DOWNLOAD_APK_CHILD_PATH = "/downloadapk/"

        /**
         * app info intent key
         */
        const val INTENT_KEY_APP_UPGRADE_INFO: String = "intent_key_app_upgrade_info"

        const val APK_SUFFIX = ".apk"

        const val FILE_PROVIDER_SUFFIX = ".fileprovider"

        const val APK_MIME_TYPE = "application/vnd.android.package-archive"
    }

    /**
     * Returns null when applicationInfo is null or when the lookup throws, for example when
     * getString cannot resolve labelRes.
     */
    private fun getAppName(): String? {
        try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo = packageManager.getPackageInfo(context.packageName, 0).applicationInfo
            val labelRes = applicationInfo?.labelRes ?: return null
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取下载文件
     * @return apk file
     */
    private fun getDownloadFile(): File {
        // Each call wipes the whole directory, so any APK from an earlier call is deleted before a
        // new name is handed out.
        val dir = File(context.externalCacheDir, DOWNLOAD_APK_CHILD_PATH)
        if (dir.exists()) {
            dir.deleteRecursively()
        }
        // The UUID name keeps file names from repeating, and the parent directory is recreated
        // because it was just deleted.
        val file = File(dir, "${UUID.randomUUID()}${APK_SUFFIX}")
        val subFile = file.parentFile
        if (null != subFile && !subFile.exists()) {
            subFile.mkdirs()
        }
        return file
    }

    /**
     * Reads only the leading digits, so "3rc1" gives 3, and "beta" or "" gives 0.
     */
    private fun parseVersionPart(part: String): Int {
        return part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

    /**
     * Returns 1, 0 or -1 by comparing the dot-separated parts as numbers, from left to right.
     * Trailing empty parts, from a name ending in ".", are dropped.
     */
    private fun compareVersionName(version1: String, version2: String): Int {
        val parts1: Array<String> = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val parts2: Array<String> = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val minSize = min(parts1.size, parts2.size)

        var diff = 0
        var index = 0

        // Stops at the first part that differs. For "1.10" against "1.9", the difference is 10 - 9
        // = 1, so the result is 1, unlike a plain string comparison.
        while (index < minSize && diff == 0) {
            diff = parseVersionPart(parts1[index]) - parseVersionPart(parts2[index])
            ++index
        }

        // When the shared prefix is equal, the longer name is newer only if one of its leftover
        // parts is nonzero. So "1.2.0" equals "1.2", but "1.2.1" beats "1.2". Only one of the two
        // loops can run, because index already equals the shorter size.
        if (diff == 0) {
            while (index < parts1.size) {
                if (parseVersionPart(parts1[index]) > 0) {
                    return 1
                }

                ++index
            }

            while (index < parts2.size) {
                if (parseVersionPart(parts2[index]) > 0) {
                    return -1
                }

                ++index
            }

            return 0
        } else {
            return if (diff > 0) 1 else -1
        }
    }

    /**
     * 打开APK程序代码
     *
     * @param filePath file path
     */
    internal fun openApk(filePath: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // From API 24 the data is a content URI from the FileProvider whose authority is the
        // package name plus ".fileprovider". Below that it is a plain file URI.
        val data: Uri = if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(2)
            intent.addFlags(1)
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            FileProvider.getUriForFile(
                context, context.packageName + FILE_PROVIDER_SUFFIX,
                File(filePath)
            )

        } else {
            Uri.fromFile(File(filePath))
        }
        intent.setDataAndType(data, APK_MIME_TYPE)
        // The stored context is the application context, not an Activity, so the installer must
        // start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Keeps only the text before the first underscore, so "2.3.1_debug" becomes "2.3.1". Names
     * without an underscore pass through unchanged.
     */
    private fun removeUnderlineForVersionNameIfNeed(versionName: String): String {
        try {
            if (versionName.contains("_")) {
                return versionName.substring(0, versionName.indexOf("_"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }


    /**
     * True only when the offered version is strictly greater than the installed one, so "1.0_a"
     * against "1.0" gives false. A null installed versionName becomes "", which compares as all
     * zeros.
     */
    fun checkIfNeedUpgradeByVersionName(upgradeVersionName: String): Boolean {
        val appVersionName =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val upgradeVersionNameTmp = removeUnderlineForVersionNameIfNeed(upgradeVersionName)
        val versionNameTmp = removeUnderlineForVersionNameIfNeed(appVersionName)
        return compareVersionName(upgradeVersionNameTmp, versionNameTmp) > 0
    }

    /**
     * 下载并安装Apk
     *
     * @param url url
     * @param callback    回调
     */
    fun downloadAndInstallApk(url: String, callback: DownloadCallback?) {
        try {
            // The file is chosen before the request starts, so the completed callback can pass its
            // path to the caller and then to openApk. Setup exceptions also reach callback.error.
            val targetFile = getDownloadFile()
            val downloadParams = DownloadParams(url, targetFile.path)
            Downloader.getInstance(context).download(downloadParams, object : FileDownloadCallback {
                override fun error(cause: Throwable) {
                    callback?.error(cause)
                }

                override fun progress(progress: Int, total: Int) {
                    callback?.progress(progress, total)
                }

                override fun completed() {
                    callback?.completed(targetFile.absolutePath)
                    openApk(targetFile.absolutePath)
                }

                override fun started() {
                    callback?.started()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.error(e)
        }
    }

    /**
     * 通过系统下载AppStore
     *
     * @param url     download url
     * @param desc    下载通知文字
     */
    fun downloadApkBySystem(url: String, desc: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        // 设置通知栏的标题
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The title comes from getAppName and is null when the label lookup fails.
        request.setTitle(getAppName())
        // 设置通知栏的描述
        request.setDescription(desc)

        // This call shares getDownloadFile, so starting this download deletes any APK left by an
        // earlier call of either method.
        val downloadFile = getDownloadFile()
        // 下载文件保存路径
        request.setDestinationUri(Uri.fromFile(downloadFile))
        /** 设置文件类型  */
        val mimeString = "application/vnd.android.package-archive"
        request.setMimeType(mimeString)

        /**  获取下载管理器  */
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        /**  将下载任务加入下载队列  */
        downloadManager.enqueue(request)
    }

    /**
     * Navigates to the market route and returns true only when a newer version is offered.
     * Otherwise nothing is shown and false is returned.
     */
    fun upgrade(upgradeInfo: UpgradeInfo): Boolean {
        if (checkIfNeedUpgradeByVersionName(upgradeInfo.versionName)) {
            ARouter.getInstance().build("/upgrade/market")
                .withParcelable(
                    INTENT_KEY_APP_UPGRADE_INFO,
                    upgradeInfo
                ).navigation()
            return true
        }
        return false
    }

    /**
     * Runs for every constructed manager and registers a new DownloadApkReceiver for
     * DownloadManager completion broadcasts. From API 26 the overload with an export flag is used.
     */
    init {
        // 注册广播，监听下载状态
        val filter = IntentFilter()
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= 26) {
            context.applicationContext.registerReceiver(
                DownloadApkReceiver(),
                filter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.applicationContext.registerReceiver(DownloadApkReceiver(), filter)
        }
    }
}
