/*
 * Draws one finance detail row. It picks a logo from the record's bizType code, then shows the
 * type name, the creation date, the amount with its currency and the running account balance.
 * FinanceAdapter creates these holders through create and binds one FinanceDetail to each item.
 */
package com.cyvidex.more.adaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreFinanceListItemBinding
import com.cyvidex.oasis.api.flash.model.BizType
import com.cyvidex.oasis.api.flash.model.FinanceDetail
import com.cyvidex.oasis.resource.toLocalString
import org.zakariya.stickyheaders.SectioningAdapter

class FinanceViewHolder(private val binding: MoreFinanceListItemBinding) :
    SectioningAdapter.ItemViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(financeDetail: FinanceDetail) {
        // bizType is compared against each BizType's code. PAYMENT and EXPENSE_BILL share one
        // icon, ACCOUNT_TRANSFER and RECONCILIATION_BILL share another, and RECEIPT and COD_BILL
        // each get their own.
        when (financeDetail.bizType) {
            BizType.PAYMENT.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_peifu)
            }

            BizType.EXPENSE_BILL.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_peifu)
            }

            BizType.RECEIPT.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_withdrawal_bank)
            }

            BizType.ACCOUNT_TRANSFER.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_cod_fuwufei)
            }

            BizType.RECONCILIATION_BILL.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_cod_fuwufei)
            }

            BizType.COD_BILL.code -> {
                binding.ivLogo.setImageResource(R.drawable.more_ic_cod_huokuan)
            }
        }
        binding.tvTitle.text = financeDetail.bizTypeName
        binding.tvTime.text = financeDetail.createDate
        // currentBalance is shown as the row's amount. accountBalance appears below it after a
        // localized label, and both carry the same billCurrency suffix.
        binding.tvMoney.text = "${financeDetail.currentBalance} ${financeDetail.billCurrency}"
        binding.tvLabel.text = "${toLocalString("S07M03_01_015")}: "
        binding.tvAccountBalance.text =
            "${financeDetail.accountBalance} ${financeDetail.billCurrency}"
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun create(parent: ViewGroup): FinanceViewHolder {
            val binding = MoreFinanceListItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_finance_list_item, parent, false)
            )
            return FinanceViewHolder(binding)
        }
    }
}
