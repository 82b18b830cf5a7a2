/*
 * Shows an upgrade prompt, reached through the router path, with the UpgradeInfo it reads from the
 * intent extras. When the user confirms, it sends them to a store or download page. onCreate must
 * run setupExtras before setupView, because the view reads upgradeInfo to decide whether the
 * cancel icon is shown. For a forced upgrade the cancel icon is hidden, confirming leaves the
 * screen open and the back key is held back, so the user cannot dismiss it.
 */
package com.cyvidex.upgrade.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo
import com.cyvidex.upgrade.databinding.ActivityUpgradeNewBinding

@Route(path = "/upgrade/market")
class UpgradeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpgradeNewBinding

    private var upgradeInfo: UpgradeInfo? = null

    /**
     * Reads the "channel" string from the application's manifest meta-data. A failed lookup or
     * missing meta-data yields null, which goToMarket treats like an unknown channel.
     */
    private fun getChannelName(): String? {
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData
            return metaData?.getString("channel")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Picks the target by channel. The official channel opens the download URL from upgradeInfo
     * directly and returns. Huawei uses its appmarket scheme, Google uses the Play store web page,
     * and null or any other channel uses the generic market scheme.
     */
    private fun goToMarket() {
        val uri: Uri
        val intent = Intent(Intent.ACTION_VIEW)
        val channelName = getChannelName()
        if (channelName == null) {
            uri = Uri.parse("market://details?id=$packageName")
        }else {
            if (channelName == Channel.OFFICIAL.desc) {
                intent.setData(Uri.parse(upgradeInfo?.downloadUrl));
                startActivity(intent);  // 跳转浏览器下载
                return;
            } else if (channelName == Channel.HUAWEI.desc) {
                uri = Uri.parse("appmarket://details?id=$packageName")
            } else if (channelName == Channel.GOOGLE.desc) {
                uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            } else {
                uri = Uri.parse("market://details?id=$packageName")
            }
        }
        intent.setData(uri)
        // If no installed app handles the chosen URI, falls back to the generic market scheme.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }else{
            intent.setData(Uri.parse("market://details?id=$packageName"))
            startActivity(intent)
        }
    }

    private fun setupExtras() {
        upgradeInfo = intent.getParcelableExtra<UpgradeInfo>("intent_key_app_upgrade_info")
    }

    private fun setupView() {
        val isForceUpdate = upgradeInfo?.force ?: false
        binding.ivCancel.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
        upgradeInfo?.let {
            binding.tvMessage.text = it.desc
        }
        binding.ivCancel.setOnClickListener {
            finish()
        }
        binding.btnOk.setOnClickListener {
            goToMarket()
            if (upgradeInfo?.force == true){

            }else{
                finish()
            }
        }
    }

    private fun setupViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityUpgradeNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * For a forced upgrade, returning false for the back key without calling super keeps the
     * default back handling from starting. All other keys, and every key for non-forced upgrades,
     * go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (upgradeInfo?.force == true) {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                return false
            }
        }
        return super.onKeyDown(keyCode,event)
    }
}
