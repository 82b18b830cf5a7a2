/*
 * Fills one Record row with the waybill number, status text, consignor and consignee city and
 * contact, and collectingMoney with its currency, plus three fixed localized labels.
 */
package com.cyvidex.more.adaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreListItemCodRecordBinding
import com.cyvidex.oasis.api.flash.model.Record
import com.cyvidex.oasis.resource.toLocalString

internal class CodRecordViewHolder(private val binding: MoreListItemCodRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(record: Record) {
        binding.tvWaybill.text = record.waybillNo

        binding.tvStatus.text = record.orderStatusDesc

        // The from, to and amount labels are the same on every row; only the other fields vary
        // with the record.
        binding.tvFrom.text = toLocalString("S07M04_01_005")

        binding.tvTo.text = toLocalString("S07M04_01_006")

        binding.tvFromCity.text = record.consignorCity

        binding.tvToCity.text = record.consigneeCity

        binding.tvFromPeople.text = record.consignorContact

        binding.tvToPeople.text = record.consigneeContact

        // collectingMoney and currency go into separate views, with no formatting applied here.
        binding.tvAccount.text = record.collectingMoney

        binding.tvCurrency.text = record.currency

        // The looked-up text gets a colon and a space appended, so a lookup returning "L" shows
        // "L: ".
        binding.tvCodAmount.text = "${toLocalString("S07M03_01_012")}: "
    }

    companion object {
        fun create(parent: ViewGroup): CodRecordViewHolder {
            val binding = MoreListItemCodRecordBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.more_list_item_cod_record, parent, false)
            )
            return CodRecordViewHolder(binding)
        }
    }
}
