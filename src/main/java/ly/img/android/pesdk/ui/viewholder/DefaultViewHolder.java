/*
 * List-row view holder for generic items with a label and a thumbnail. bindData shows the name.
 * For items with a static thumbnail it sets the image source directly, and otherwise it clears the
 * image. createAsyncData builds a ThumbnailResult for the other items, holding either the source's
 * drawable for GIF sources under a product check or a bitmap sized to 64 density-scaled pixels.
 * The two-argument bindData then puts that result into the image view. Clicks dispatch the
 * selection first and then the item click.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.IMGLYProduct;
import ly.img.android.pesdk.backend.decoder.ImageFileFormat;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

/**
 * Represent the method to bind the data and the handling of user input
 *
 * @see DataSourceListAdapter.DataSourceViewHolder
 */
@Keep
public class DefaultViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractItem, DefaultViewHolder.ThumbnailResult> implements View.OnClickListener {
    /**
     * The image view
     */
    @Nullable
    private final ImageSourceView imageView;
    /**
     * The text field
     */
    @Nullable
    private final TextView textView;
    /**
     * Kept only for the product check in createAsyncData.
     */
    private final Context context;
    /**
     * The Container of the view element
     */
    public final View contentHolder;

    @Keep
    public DefaultViewHolder(@NonNull View itemView) {
        super(itemView);

        textView = (TextView) itemView.findViewById(R.id.label);
        imageView = (ImageSourceView) itemView.findViewById(R.id.image);
        contentHolder = itemView.findViewById(R.id.contentHolder);

        contentHolder.setOnClickListener(this);
        context = itemView.getContext();
    }

    @Override
    protected ThumbnailResult createAsyncData(AbstractItem item) {
        // No result is built when there is no view to show it in, or when bindData has already set
        // the static thumbnail. The two-argument bindData ignores the null result.
        if (imageView == null || item.hasStaticThumbnail()) {
            return null;
        }

        ImageSource imageSource = item.getThumbnailSource();
        // GIF sources keep their drawable in the VESDK product
        if (imageSource != null && imageSource.getImageFormat() == ImageFileFormat.GIF && IMGLYProduct.c(context) == IMGLYProduct.VESDK) {
            return new ThumbnailResult(imageSource.getDrawable());
        } else {
            // The edge size scales with uiDensity. For example, a density of 1.5 gives
            // round(96.0), so a 96-pixel bitmap is requested.
            return new ThumbnailResult(item.getThumbnailBitmap(Math.round(64 * uiDensity)));
        }
    }

    @Override
    protected void bindData(AbstractItem item) {
        itemView.setContentDescription(item.getName());
        if (textView != null) {
            textView.setText(item.getName());
        }

        if (imageView != null) {
            if (item.hasStaticThumbnail()) {
                imageView.setImageSource(item.getThumbnailSource());
            } else {
                // Clearing here removes any image left from an earlier bind until a
                // ThumbnailResult is applied.
                imageView.setImageBitmap(null);
            }
        }
    }

    @Override
    protected void bindData(AbstractItem item, ThumbnailResult data) {
        if (imageView != null && data != null) {
            // Each constructor sets only one field, so the bitmap wins when present. If
            // getThumbnailBitmap returned null, the null drawable is set instead and the view is
            // emptied.
            if (data.bitmap != null) {
                imageView.setImageBitmap(data.bitmap);
            } else {
                imageView.setImageDrawable(data.drawable);
            }
        }
    }

    @Override
    public void setSelectedState(boolean selected) {
        contentHolder.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    /**
     * Holds one thumbnail form, and the field that the constructor does not set stays null.
     */
    protected static class ThumbnailResult {

        private Bitmap bitmap;
        private Drawable drawable;

        ThumbnailResult(Drawable value) {
            drawable = value;
        }

        ThumbnailResult(Bitmap value) {
            bitmap = value;
        }
    }
}
