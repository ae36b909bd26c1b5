/*
 * Shows one age group with a switch whose on state means not muted. Toggling the switch writes the
 * inverse straight into the MuteAge passed in, changing that object rather than notifying a
 * listener.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import android.widget.CompoundButton
import com.elrilin.lips.data.model.MuteAge
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemMuteAgeBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemMuteAge(private val muteAge: MuteAge) : BindableItem<ListItemMuteAgeBinding>() {

    override fun bind(viewBinding: ListItemMuteAgeBinding, position: Int) {
        viewBinding.label.setText(muteAge.ageTypeName)
        // The old listener is removed first, so setting isChecked on a recycled switch cannot fire
        // a callback that writes into the previous row's MuteAge.
        viewBinding.muteSwitch.setOnCheckedChangeListener(null)
        viewBinding.muteSwitch.isChecked = !muteAge.isMuted
        viewBinding.muteSwitch
            .setOnCheckedChangeListener { compoundButton, isOn -> onMuteChecked(this, compoundButton, isOn) }
    }

    override fun initializeViewBinding(view: View) = ListItemMuteAgeBinding.bind(view)

    override fun getLayout() = R.layout.list_item_mute_age

    private fun onMuteChecked(
        age: ItemMuteAge,
        button: CompoundButton,
        isOn: Boolean
    ) {
        // Switching on unmutes the age group: isOn true sets isMuted to false, and switching off
        // sets it to true.
        age.muteAge.isMuted = !isOn
    }
}
