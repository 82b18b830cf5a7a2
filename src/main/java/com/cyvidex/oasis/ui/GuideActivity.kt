/*
 * Shows a swipeable onboarding banner. When the user taps either skip control, it opens the main
 * screen if the user is logged in, or the login screen otherwise. An optional waybillNo extra is
 * read from the launching intent or any new intent and passed on to MainActivity. On every resume,
 * resources are loaded and SplashViewModel is then asked to try an automatic login. The skip
 * handler observes that view model's loginState, so navigation happens only after a non-null state
 * is published.
 */
package com.cyvidex.oasis.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.banner.adapter.ImageAdapter
import com.cyvidex.core.banner.bean.DataBean
import com.cyvidex.login.ui.LoginAndSignupActivity
import com.cyvidex.oasis.R
import com.cyvidex.oasis.databinding.ActivityGuideBinding
import com.cyvidex.oasis.resource.ResourceMessageManager
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/app/guide")
class GuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuideBinding
    /**
     * Set in both onCreate and onNewIntent, so goMain always sends the most recent value; it is
     * null when the extra is absent.
     */
    private var waybillNo: String? = null
    private val splashViewModel by viewModel<SplashViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.i(TAG, "onCreate=${intent}")
        setupExtras(intent)


        binding.tvSkip.text = resources.getString(R.string.home_S07M09_01_030)
        // The skip text and the skip button run the same login check.
        binding.tvSkip.setOnClickListener {
                checkLogin()
        }
        binding.btnSkip.text = resources.getString(R.string.home_S07M09_01_031)
        binding.btnSkip.setOnClickListener {
            checkLogin()
        }
        binding.tvTitle1.text = resources.getString(R.string.home_S07M09_01_035)
        binding.tvTitle2.text = resources.getString(R.string.home_S07M09_01_036)
        val myAdapter = ImageAdapter(DataBean.dataGuide)
        // isAutoLoop(false) stops the pages from advancing on their own, so the user moves through
        // each step by swiping.
        binding.banner.setAdapter(myAdapter, false)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(RectangleIndicator(this)).isAutoLoop(false)
            .addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only two positions are handled. Page 0 hides btnSkip and shows the first pair of
                // titles; page 1 shows btnSkip with the second pair. Any other position leaves the
                // views as they were.
                when (position) {
                    0 -> {
                        binding.btnSkip.visibility = View.GONE
                        binding.tvTitle1.text = resources.getString(R.string.home_S07M09_01_035)
                        binding.tvTitle2.text = resources.getString(R.string.home_S07M09_01_036)
                    }

                    1 -> {
                        binding.btnSkip.visibility = View.VISIBLE
                        binding.tvTitle1.text = resources.getString(R.string.home_S07M09_01_037)
                        binding.tvTitle2.text = resources.getString(R.string.home_S07M09_01_038)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }).setOnBannerListener { data, position ->
            //data是当前数据  position 是当前位置
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent=${intent}")
        setupExtras(intent)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to this screen repeats both the resource load
        // and the auto-login attempt. autoLoginIfCan is called only from the callback passed to
        // initResource.
        lifecycleScope.launch(Dispatchers.Main) {
            ResourceMessageManager.getInstance().initResource(this) {
                splashViewModel.autoLoginIfCan()
            }
        }
    }

    private fun checkLogin() {
        // Observes loginState with this activity as the lifecycle owner. A value that is already
        // set is delivered at once; otherwise navigation waits until the view model publishes one.
        // A null state means not yet decided and is ignored.
        splashViewModel.loginState.observe(this) { isLogined ->
            if (isLogined == null) {
                return@observe
            }
            if (isLogined) {
                goMain()
            } else {
                goLogin()
            }
        }


    }

    private fun goLogin() {
        val intent = Intent(this, LoginAndSignupActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so pressing back on the login
        // screen does not return to this guide.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

        finish()
    }

    private fun goMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Passes the captured waybill number on; it may be null.
        intent.putExtra("waybillNo", waybillNo)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun setupExtras(intent: Intent?) {
        // The ?. chain yields null when the intent or its extras are missing, which clears any
        // earlier value.
        waybillNo = intent?.extras?.getString("waybillNo")
        Log.i(TAG, "waybillNo=$waybillNo")
    }

    companion object {
        /**
         * The tag reads SplashActivity, so this screen's logs appear under that name.
         */
        private const val TAG = "SplashActivity"
    }

}
