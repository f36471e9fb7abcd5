/*
 * Lists cancellation reasons as full-width chips, with at most one chosen at a time. It remembers
 * the chosen reason and the chip last highlighted, so a new pick can clear the old highlight. Each
 * tap toggles or replaces the choice, then tells OnItemClickListener whether any reason is now
 * chosen. Reasons are matched by id.
 */
package com.landavik.cancellationreason

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landavik.databinding.GreyChipFullWidthItemBinding
import com.landavik.network.models.CancellationReasonsModel

class CancelTripReasonAdapter(
    private val cancelReasons: List<CancellationReasonsModel>,
    private val listener: OnItemClickListener,
) :
    RecyclerView.Adapter<CancelTripReasonAdapter.CancelReasonViewHolder>() {

    /**
     * Read by the activity when sending the reason.
     */
    var selectedCancelReason: CancellationReasonsModel? = null
    /**
     * Holds a view that RecyclerView may recycle and rebind to another reason.
     */
    private var lastSelectedChip: TextView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        val view = GreyChipFullWidthItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CancelReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        holder.bind(cancelReasons[position])
    }

    override fun getItemCount() = cancelReasons.size

    interface OnItemClickListener {
        fun onItemClick(status: Boolean)
    }

    inner class CancelReasonViewHolder(private val binding: GreyChipFullWidthItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cancelReason: CancellationReasonsModel) {
            binding.chip.text = cancelReason.name
            // Restores the highlight when a recycled view is bound to the chosen reason, and
            // clears it otherwise.
            binding.chip.isSelected = selectedCancelReason != null && isSelected(cancelReason)
            if (binding.chip.isSelected) lastSelectedChip = binding.chip
            binding.chip.setOnClickListener {
                // Tapping the chosen chip (id 3) clears the choice and reports false. Tapping chip
                // id 5 while 3 is chosen unhighlights the 3 chip, chooses 5 and reports true.
                if (selectedCancelReason != null && isSelected(cancelReason)) {
                    selectedCancelReason = null
                    binding.chip.isSelected = false
                } else {
                    resetSelectedLastChip()
                    selectedCancelReason = cancelReason
                    binding.chip.isSelected = true
                }
                updateSendButton()
            }
        }

        private fun updateSendButton() {
            listener.onItemClick(selectedCancelReason != null)
        }

        private fun resetSelectedLastChip() {
            lastSelectedChip?.isSelected = false
            lastSelectedChip = binding.chip
        }

        private fun isSelected(cancelReason: CancellationReasonsModel) =
            cancelReason.id == selectedCancelReason!!.id
    }
}
