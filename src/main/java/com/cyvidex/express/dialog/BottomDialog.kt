/*
 * A generic dialog that lists items of type T, each row showing the item's toString(), with a
 * cancel button below the list. Calling setItems shows the dialog, which on first show runs
 * onCreate to inflate the layout, place the window at the bottom and attach the adapter, and then
 * hands the list to the adapter. Row taps go to the listener set through setOnClickItemListener.
 * The cancel button notifies onCancelListener and then dismisses.
 */
package com.cyvidex.express.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.express.databinding.BottomDialogItemBinding

/**
 * Description : 底部弹窗
 */
class BottomDialog<T> constructor(val activity: Activity, theme: Int) : Dialog(activity, theme) {

    /**
     * Created with the dialog, so a click listener set before the first show is kept; initView
     * attaches it to the list.
     */
    private var adapter = BottomDialogAdapter<T>()

    /**
     * Optional; it is called before the dialog dismisses itself when the cancel button is tapped.
     */
    var onCancelListener: OnCancelListener? = null

    private var mBtnCancel: TextView? = null

    private fun initView() {
        // The !! requires the inflated layout to contain the list view, so this must run after
        // setContentView.
        val mList = findViewById<RecyclerView>(R.id.list)!!
        mBtnCancel = findViewById(R.id.btn_cancel)
        val layoutManager = LinearLayoutManager(activity)
        mList.layoutManager = layoutManager
        mList.adapter = adapter
        // Dismissal happens whether or not a cancel listener is set.
        mBtnCancel?.setOnClickListener {
            onCancelListener?.onCancelClick(it)
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, so its size is given here: full width, height
        // fitted to the content.
        setContentView(
            layoutInflater.inflate(R.layout.bottom_dialog, null),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ),
        )
        window?.setWindowAnimations(R.style.BottomTransitionAnim)
        val attr = window?.attributes
        attr?.x = 0
        // Offsetting y by the display height pushes the window toward the bottom edge.
        attr?.y = activity.windowManager.defaultDisplay.height
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        onWindowAttributesChanged(attr)
        // Runs last, so findViewById can find views in the content set above.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside no longer closes the dialog, and this is reapplied each time the dialog
        // starts.
        setCanceledOnTouchOutside(false)
    }

    fun setItems(items: List<T>) {
        // Showing first means that on the first call onCreate has attached the adapter before the
        // list arrives; each call replaces the whole list.
        this.show()
        adapter.setItems(items)
    }

    fun setOnClickItemListener(onClickItemListener: OnClickItemListener<T>) {
        adapter.onClickItemListener = onClickItemListener
    }

    interface OnClickItemListener<T> {
        fun onClickItem(position: Int, item: T,view:View)
    }

    interface OnCancelListener {
        fun onCancelClick(view: View)
    }


    class BottomDialogAdapter<T> : RecyclerView.Adapter<BottomDialogAdapter.ViewHolder>() {

        private var items: List<T> = emptyList()
        var onClickItemListener: OnClickItemListener<T>? = null

        /**
         * The whole list is swapped and every row is redrawn, with no per-item diffing.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<T>) {
            this.items = items
            notifyDataSetChanged()
        }

        private var binding: BottomDialogItemBinding? = null

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position runs from 0 to items.size - 1, as getItemCount reports.
            val currentItem = items[position]
            // The text goes to holder's own row.
            BottomDialogItemBinding.bind(holder.itemView).tvText.text = currentItem.toString()
            // The listener is read at click time, so one set after binding still gets taps; the
            // position and item are the ones captured at bind time.
            holder.itemView.setOnClickListener {
                onClickItemListener?.let { listener ->
                    listener.onClickItem(position, currentItem,holder.itemView)
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val item = LayoutInflater.from(parent.context)
                .inflate(R.layout.bottom_dialog_item, parent, false)
            binding = BottomDialogItemBinding.bind(item)
            return ViewHolder(item)
        }


        class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
    }
}
