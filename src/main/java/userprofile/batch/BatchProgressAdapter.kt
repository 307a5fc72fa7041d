/*
 * Shows batch test results in a RecyclerView, one row per model with its test name and, if
 * enabled, its result status. The adapter's item list is replaced whole by setItems, and its
 * callback is passed to each holder when the row binds. Holders send row taps and name-label
 * toggles to that callback, so set it before rows bind.
 */
package userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.jarvis.gias.R

class BatchProgressAdapter(private val showProgress: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    private val items: ArrayList<BatchProgressModel> = ArrayList(0)
    private var callback: BatchActionCallback? = null

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not shown
     * until setItems runs again; every row then rebinds.
     */
    fun setItems(itemList: ArrayList<BatchProgressModel>) {
        items.clear()
        items += itemList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, pos: Int) {
        holder.bind(items[pos], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(v, showProgress)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows already bound keep the callback they had, possibly null, until they rebind.
     */
    fun setCallback(actionCallback: BatchActionCallback) {
        callback = actionCallback
    }

    interface BatchActionCallback {
        fun onItemDetailsRequested(testId: Int, testName: String, pos: Int, resultStatus: String)
        fun onItemToggled(expand: Boolean, resultStatus: String)
    }
}

class BatchProgressViewHolder(v: View, private val showProgress: Boolean) : RecyclerView.ViewHolder(v) {
    private val tvTestName = v.findViewById<TextView>(R.id.tv_test_name)!!
    private val tvResultStatus = v.findViewById<TextView>(R.id.tv_result_status)!!

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.BatchActionCallback?) {
        tvTestName.text = item.testName
        tvResultStatus.text = item.resultStatus
        // showProgress is fixed when the adapter is built; GONE also frees the label's space.
        tvResultStatus.visibility = if (showProgress) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            // The position is read at click time, so it follows later moves.
            callback?.onItemDetailsRequested(item.testId, item.testName, bindingAdapterPosition, item.resultStatus)
        }
        tvTestName.setOnClickListener {
            // The selected flag lives on the view; its new value is passed as expand.
            it.isSelected = !it.isSelected
            callback?.onItemToggled(it.isSelected, item.resultStatus)
        }
    }
}
