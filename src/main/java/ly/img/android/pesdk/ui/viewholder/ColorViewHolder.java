/*
 * List-row view holder for a color choice. It binds the item's name and ARGB color into optional
 * label and swatch views, and on a click it reports the selection and then the item click to the
 * adapter. When the row is selected, attached and showing a ColorPipetteItem, pipette state events
 * copy the smoothed color and the position from ColorPipetteState into that item. The color path
 * also requests a redraw through dispatchInvalidate. The event accessor calls both handlers on the
 * main thread.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.annotations.OnEvent;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;

/**
 * Represent the method to bind the data and the handling of user input
 *
 * @see DataSourceListAdapter.DataSourceViewHolder
 */
@Keep
public class ColorViewHolder extends DataSourceListAdapter.DataSourceViewHolder<ColorItem, Void> implements View.OnClickListener {
    /**
     * The color background view
     */
    @Nullable
    private final View colorView;
    /**
     * The text field
     */
    @Nullable
    private final TextView textView;
    /**
     * The Container of the view element
     */
    public final View contentHolder;
    /**
     * Option icon that is shown only while the row is selected, and it is null when the layout
     * lacks that id.
     */
    @Nullable
    private final View itemOptionIcon;
    /**
     * The last bound item, which the event handlers act on. Before the first bindData it is null,
     * so the instanceof checks fail and the handlers do nothing.
     */
    private ColorItem currentItem;
    private ColorPipetteState colorPipetteState;

    @Keep
    public ColorViewHolder(@NonNull View itemView) {
        super(itemView);

        // The pipette state is fetched once here and then read again on each event.
        colorPipetteState = getStateHandler().getStateModel(ColorPipetteState.class);

        textView = (TextView) itemView.findViewById(R.id.label);
        colorView = itemView.findViewById(R.id.colorView);
        contentHolder = itemView.findViewById(R.id.contentHolder);
        itemOptionIcon = itemView.findViewById(R.id.optionIcon);

        // contentHolder is not null-checked, so any layout used with this holder must contain that
        // id.
        contentHolder.setOnClickListener(this);
    }

    @MainThread
    @Override
    protected void bindData(ColorItem item) {
        currentItem = item;
        itemView.setContentDescription(item.getName());
        if (textView != null) {
            textView.setText(item.getName());
        }

        if (colorView != null) {
            colorView.setBackgroundColor(item.getColor().getArgb());
        }
    }

    @Override
    public void setSelectedState(boolean selected) {
        if (itemOptionIcon != null) {
            // GONE is used rather than INVISIBLE, so an unselected row leaves no space for the
            // icon.
            itemOptionIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        contentHolder.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    @MainThread
    @OnEvent
    protected void onColorValueChanged() {
        // Selection is read from contentHolder, which setSelectedState keeps in step, so only the
        // selected pipette row follows color changes.
        if (contentHolder.isSelected() && isAttached && currentItem instanceof ColorPipetteItem) {
            ((ColorPipetteItem) currentItem).setPipetteColor(colorPipetteState.getSmoothedColor());
            dispatchInvalidate();
        }
    }

    @MainThread
    @OnEvent
    protected void onPositionChanged() {
        // Position updates change the item but do not call dispatchInvalidate, unlike the color
        // handler.
        if (contentHolder.isSelected() && isAttached && currentItem instanceof ColorPipetteItem) {
            ((ColorPipetteItem) currentItem).setPositionX(colorPipetteState.getPosX());
            ((ColorPipetteItem) currentItem).setPositionY(colorPipetteState.getPosY());
        }
    }
}
