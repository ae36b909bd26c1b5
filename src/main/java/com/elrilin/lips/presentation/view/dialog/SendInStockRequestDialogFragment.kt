package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.elrilin.lips.legacy.databinding.DialogSendInStockRequestBinding
import com.elrilin.lips.resource.R

/**
 * Tells the user that the restock request was sent and that they will be notified when the
 * product is back in stock. The okay button closes it.
 */
class SendInStockRequestDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSendInStockRequestBinding.inflate(layoutInflater, null, false)
        binding.HeaderText.setText(R.string.in_stock_request_title)
        binding.ItemBodyText.setText(R.string.in_stock_request_body)
        binding.TextAboutUs.setText(R.string.in_stock_request_note)
        binding.ButtonOkay.setText(R.string.in_stock_request_ok)
        binding.ButtonOkay.setOnClickListener { dismiss() }
        return AlertDialogWrapper.createBuilder(requireActivity())
            .setView(binding.root)
            .create()
    }

    companion object {
        val TAG: String = SendInStockRequestDialogFragment::class.java.simpleName

        fun newInstance(): SendInStockRequestDialogFragment = SendInStockRequestDialogFragment()
    }
}
