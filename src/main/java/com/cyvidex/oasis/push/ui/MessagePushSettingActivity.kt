/*
 * Shows and edits per-event push notification preferences, and keeps the master row in step with
 * the system notification permission. On each resume the permission is read into the master row.
 * If the user has tapped the master switch and the permission has changed since the last resume,
 * every row is forced on and an all-on or all-off preset is saved. Otherwise saved preferences are
 * loaded through the view model, and its observer decodes the consignor and consignee bit codes
 * onto the rows. Tapping any other row re-encodes all rows and saves them, and every switch tap
 * logs an analytics event.
 */
package com.cyvidex.oasis.push.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.extension.buildNotificationIntent
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.push.databinding.ActivityMessagePushSettingBinding
import com.cyvidex.oasis.push.widget.MessagePushSettingItemView
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/push/messagePushSetting")
class MessagePushSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityMessagePushSettingBinding
    private val mViewModel: MessagePushSettingViewModel by viewModel()
    private val statisticSdk: StatisticSdk by inject()
    /**
     * Permission state recorded at the previous resume; it starts true and is compared with the
     * current state to detect a change made in system settings.
     */
    private var switchAll = true
    /**
     * Set true by the master switch tap and not cleared in this class; while it is true, a
     * permission change between resumes leads to the preset save instead of a reload.
     */
    private var clickFlag = false

    override fun initRootView(): View {
        binding = ActivityMessagePushSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding, so initRootView must have assigned it before this point; reading an
        // unassigned lateinit property throws.
        setContentView(binding.root)
        setupView()
        initObserver()
    }


    private fun initObserver() {
        // checkNotification sets the master row before it calls loadData, so when the permission
        // is off every row is shown on but locked, and nothing is saved.
        mViewModel.pushSetting.observe(this) { pushSetting ->
            if (!binding.mpsivNewMessage.getOpen()) {
                setAllOpenOrClose(false)
            } else {
                // consignor bits: 1 = received, 8 = delivered
                pushSetting?.consignorCode?.let { consignorCode ->
                    binding.mpsivNoticeDelivered1.setOpen((consignorCode and 8) == 8)
                    binding.mpsivNoticeReceived1.setOpen((consignorCode and 1) == 1)
                }
                // consignee bits: 1 = received, 2 = scheduled, 4 = ready to dispatch, 8 = delivered
                pushSetting?.consigneeCode?.let { consigneeCode ->
                    binding.mpsivNoticeDelivered2.setOpen((consigneeCode and 8) == 8)
                    // Example: consigneeCode 6 gives 6 and 8 = 0 (delivered off), 6 and 4 = 4
                    // (ready to dispatch on), 6 and 2 = 2 (scheduled on) and 6 and 1 = 0 (received
                    // off).
                    binding.mpsivNoticeReadyToDispatch2.setOpen((consigneeCode and 4) == 4)
                    binding.mpsivNoticeScheduleDelivered2.setOpen((consigneeCode and 2) == 2)
                    binding.mpsivNoticeReceived2.setOpen((consigneeCode and 1) == 1)
                }
                // As with the codes above, a null field leaves its row unchanged, so a partial or
                // null setting keeps the rows' earlier states.
                pushSetting?.doNotDisturb?.let { binding.mpsivClosePushAtNight.setOpen(it) }
                pushSetting?.complaintOffset?.let { binding.mpsivComplaint.setOpen(it) }
                // Unlocks the rows that setAllOpenOrClose may have locked while the permission was
                // off.
                listOf<MessagePushSettingItemView>(
                    binding.mpsivNoticeReceived1, binding.mpsivNoticeDelivered1,
                    binding.mpsivNoticeReceived2, binding.mpsivNoticeScheduleDelivered2,
                    binding.mpsivNoticeReadyToDispatch2, binding.mpsivNoticeDelivered2,
                    binding.mpsivClosePushAtNight, binding.mpsivComplaint
                ).forEach { it.setClickAble(true) }
                // The master row shows on with its hint hidden, matching the enabled permission
                // that this branch implies.
                binding.mpsivNewMessage.setOpen(true).setSecondTitleVisible(false)

            }
        }
    }

    private fun loadData() {
        // The result arrives through pushSetting and is handled in initObserver.
        mViewModel.getPushSetting()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because the user may change the permission in system settings
        // while away from this screen.
        checkNotification()
    }

    private fun checkNotification() {
        NotificationManagerCompat.from(this).run {
            binding.mpsivNewMessage.setOpen(areNotificationsEnabled())
            binding.mpsivNewMessage.setSecondTitleVisible(!areNotificationsEnabled())
            // Example: the permission was off at the last resume (switchAll false); the user taps
            // the master switch, enables notifications in system settings and returns. clickFlag
            // is true and false != true, so the rows are forced on and 9, 15, true, true is saved;
            // in any other case the stored preferences are reloaded.
            if (clickFlag && switchAll != areNotificationsEnabled()) {
                // clickFlag is true in this branch, so the preset is always saved here.
                setAllOpenOrClose(clickFlag)
            } else {
                loadData()
            }
            // Recorded last so that the next resume compares against this one.
            switchAll = areNotificationsEnabled()
        }
    }


    /**
     * Encodes the consignor rows into the bit code the observer decodes: received adds 1 and
     * delivered adds 8, so both on gives 9 and none gives 0.
     */
    val consignorCode: Int
        get() {
            var code = 0
            if (binding.mpsivNoticeReceived1.getOpen()) {
                code += 1
            }
            if (binding.mpsivNoticeDelivered1.getOpen()) {
                code += 8
            }
            return code
        }
    /**
     * Same scheme for the consignee rows: 1 received, 2 scheduled, 4 ready to dispatch, 8
     * delivered; received plus delivered gives 9, and all on gives 15.
     */
    val consigneeCode: Int
        get() {
            var code = 0
            if (binding.mpsivNoticeReceived2.getOpen()) {
                code += 1
            }
            if (binding.mpsivNoticeScheduleDelivered2.getOpen()) {
                code += 2
            }
            if (binding.mpsivNoticeReadyToDispatch2.getOpen()) {
                code += 4
            }
            if (binding.mpsivNoticeDelivered2.getOpen()) {
                code += 8
            }
            return code
        }

    private fun setupView() {
        // Texts come from localized resource keys; the same key is reused where two rows share a
        // label, such as received and delivered in both groups.
        binding.vToolbar.tvTitle.text = "S07M03_04_103".toLocalString()
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.mpsivNewMessage.setTitle("S07M03_04_093".toLocalString())
            .setSecondTitle("S07M03_04_094".toLocalString())
        binding.tvGroup1.text = "S07M03_04_095".toLocalString()
        binding.mpsivNoticeReceived1.setTitle("S07M03_04_096".toLocalString())
        binding.mpsivNoticeDelivered1.setTitle("S07M03_04_097".toLocalString())
        binding.tvGroup2.text = "S07M03_04_098".toLocalString()
        binding.mpsivNoticeReceived2.setTitle("S07M03_04_096".toLocalString())
        binding.mpsivNoticeScheduleDelivered2.setTitle("S07M03_04_099".toLocalString())
        binding.mpsivNoticeReadyToDispatch2.setTitle("S07M03_04_100".toLocalString())
        binding.mpsivNoticeDelivered2.setTitle("S07M03_04_097".toLocalString())
        binding.mpsivComplaint.setTitle("S07M03_04_119".toLocalString())
        binding.mpsivClosePushAtNight.setTitle("S07M03_04_101".toLocalString())
            .setSecondTitle("S07M03_04_102".toLocalString())
        // The master switch saves nothing directly; it opens the system notification settings, and
        // the resulting permission change is handled in the next onResume.
        binding.mpsivNewMessage.setSwitchButtonOnclick {
            clickFlag = true
            showNotificationSettings(this)
            val bundle = Bundle()
            // switch_key is "0" when the row reads open at tap time and "1" otherwise; each row
            // handler below logs the same way under its own event name.
            bundle.putString("switch_key", if (binding.mpsivNewMessage.getOpen()) "0" else "1")
            statisticSdk.logEvent("e_setting_notice_switch", bundle)
        }
        // Each event row saves the full set of rows, not only the tapped one, by re-encoding every
        // switch.
        binding.mpsivNoticeReceived1.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString("switch_key", if (binding.mpsivNoticeReceived1.getOpen()) "0" else "1")
            statisticSdk.logEvent("e_n_sender_received_switch", bundle)
        }
        binding.mpsivNoticeDelivered1.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString("switch_key", if (binding.mpsivNoticeDelivered1.getOpen()) "0" else "1")
            statisticSdk.logEvent("e_n_sender_delivered_switch", bundle)
        }
        binding.mpsivNoticeReceived2.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString("switch_key", if (binding.mpsivNoticeReceived2.getOpen()) "0" else "1")
            statisticSdk.logEvent("e_n_recipient_received_switch", bundle)
        }
        binding.mpsivNoticeScheduleDelivered2.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString(
                "switch_key",
                if (binding.mpsivNoticeScheduleDelivered2.getOpen()) "0" else "1"
            )
            statisticSdk.logEvent("e_n_recipient_schedule_switch", bundle)
        }
        binding.mpsivNoticeReadyToDispatch2.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString(
                "switch_key",
                if (binding.mpsivNoticeReadyToDispatch2.getOpen()) "0" else "1"
            )
            statisticSdk.logEvent("e_n_recipient_todispatch_switch", bundle)
        }
        binding.mpsivNoticeDelivered2.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString("switch_key", if (binding.mpsivNoticeDelivered2.getOpen()) "0" else "1")
            statisticSdk.logEvent("e_n_recipient_delivered_switch", bundle)
        }
        binding.mpsivClosePushAtNight.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString("switch_key", if (binding.mpsivClosePushAtNight.getOpen()) "0" else "1")
            statisticSdk.logEvent("e_n_close_atnight_switch", bundle)
        }
        binding.mpsivComplaint.setSwitchButtonOnclick {
            savePushSetting()
            val bundle = Bundle()
            bundle.putString("switch_key", if (binding.mpsivComplaint.getOpen()) "0" else "1")
            statisticSdk.logEvent("e_complain_reply_switch", bundle)
        }

    }

    /**
     * enable defaults to null and is passed unchanged to buildNotificationIntent.
     */
    private fun showNotificationSettings(context: Context, enable: String? = null) {
        startActivity(context.buildNotificationIntent(enable))
    }

    /**
     * Sends both codes along with the two boolean rows, all read from the current switch states.
     */
    fun savePushSetting() {
        mViewModel.savePushSetting(
            consignorCode,
            consigneeCode,
            binding.mpsivClosePushAtNight.getOpen(),
            binding.mpsivComplaint.getOpen()
        )
    }

    /**
     * The preset follows the master row. When it is on, 9 and 15 set every consignor and consignee
     * bit and both flags are true; when it is off, everything is zero and false. The master switch
     * event is logged with the matching key.
     */
    private fun savePushSettingAll() {
        if (binding.mpsivNewMessage.getOpen()) {
            mViewModel.savePushSetting(9, 15, true, true)
            val bundle = Bundle()
            bundle.putString("switch_key", "0")
            statisticSdk.logEvent("e_setting_notice_switch", bundle)
        } else {
            mViewModel.savePushSetting(0, 0, false, false)
            val bundle = Bundle()
            bundle.putString("switch_key", "1")
            statisticSdk.logEvent("e_setting_notice_switch", bundle)
        }
    }

    /**
     * Shows every row on regardless of the stored preferences, and makes rows tappable only when
     * the master row is open; the API save runs only when isCallApi is true.
     */
    private fun setAllOpenOrClose(isCallApi: Boolean) {
        binding.mpsivNoticeReceived1.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        binding.mpsivNoticeDelivered1.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        binding.mpsivNoticeReceived2.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        binding.mpsivNoticeScheduleDelivered2.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        binding.mpsivNoticeReadyToDispatch2.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        binding.mpsivNoticeDelivered2.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        binding.mpsivClosePushAtNight.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        binding.mpsivComplaint.setOpen(true)
            .setClickAble(binding.mpsivNewMessage.getOpen())
        if (isCallApi) {
            savePushSettingAll()
        }
    }

}
