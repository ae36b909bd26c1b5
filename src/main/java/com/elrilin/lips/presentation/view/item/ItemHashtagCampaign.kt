/*
 * Shows one hashtag campaign as a card in a Groupie list. bind fills the subtitle with the tag
 * name and builds the title from a format string whose two arguments are themselves formatted
 * strings. It then shows either the alternate photo or a group of four badge icons, never both.
 * The five-argument bind overload attaches a root click listener that forwards to Groupie's
 * listener, then delegates to super. getHashtagCampaign exposes the bound model.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import coil.util.CoilUtils
import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.legacy.databinding.ItemHashtagCampaignBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.loadImageDefault
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemHashtagCampaign(
    private val hashtagCampaign: HashtagCampaign
) : BindableItem<ItemHashtagCampaignBinding>() {

    override fun bind(viewBinding: ItemHashtagCampaignBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.subtitleText.text = context.getString(
            R.string.x4,
            hashtagCampaign.tag.name
        )

        // The inner strings are formatted first, one from the start and expiry values and one from
        // the present name and quantity. The quantity is passed as text through toString.
        viewBinding.titleText.text = context.getString(
            R.string.y4,
            context.getString(
                R.string.z4,
                hashtagCampaign.startedAt,
                hashtagCampaign.expiredAt
            ),
            context.getString(
                R.string.A4,
                hashtagCampaign.presentName,
                hashtagCampaign.quantity.toString()
            )
        )

        // With an alternate image only the photo card is shown, sized by the image's height ratio.
        // Without one, only the content group is shown. Both views are toggled on each branch
        // because the view may be recycled.
        hashtagCampaign.alternateImage?.let { image ->
            viewBinding.photoImage.heightRatio = image.heightRatio
            viewBinding.photoCard.visibility = View.VISIBLE
            viewBinding.contentGroup.visibility = View.GONE

            viewBinding.photoImage.loadImageDefault(image.url)
        } ?: run {
            viewBinding.contentGroup.visibility = View.VISIBLE
            viewBinding.photoCard.visibility = View.GONE

            // Non-empty urls first, padded with nulls so each of the four icons gets a slot
            (listOf(hashtagCampaign.tag.imageUrl) + hashtagCampaign.imageUrls)
                .filter { !it.isNullOrEmpty() }
                .plus(arrayOfNulls<String>(4).toList())
                .take(4)
                .zip(
                    listOf(
                        viewBinding.badgeIconOne,
                        viewBinding.badgeIconTwo,
                        viewBinding.badgeIconThree,
                        viewBinding.badgeIconFour
                    )
                )
                .forEach { (image, view) ->
                    image?.takeIf(String::isNotEmpty)
                        ?.let(view::loadImageDefault)
                        ?: run {
                            // A slot with no url must be cleared, or a recycled icon would keep an
                            // old image or a pending load. For example, a tag url "t" with
                            // imageUrls ["a", ""] becomes ["t", "a", null, null], so icons three
                            // and four are disposed and emptied.
                            CoilUtils.dispose(view)
                            view.setImageDrawable(null)
                        }
                }
        }
    }

    /**
     * Click wiring happens in this overload because it is the one that receives the listener.
     * Setting it on each bind replaces whatever listener the recycled root held before.
     */
    override fun bind(
        viewHolder: GroupieViewHolder<ItemHashtagCampaignBinding>,
        position: Int,
        payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        viewHolder.binding.root.setOnClickListener {
            // The listener receives viewHolder.item, the item currently bound to the holder,
            // rather than an instance captured earlier.
            onItemClickListener.dispatchItemClick(viewHolder, it)
        }

        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
    }

    /**
     * Declared on a nullable receiver so the call site needs no null check; a null listener makes
     * the click do nothing.
     */
    private fun OnItemClickListener?.dispatchItemClick(viewHolder: GroupieViewHolder<*>, view: View) {
        this?.onItemClick(viewHolder.item, view)
    }

    fun getHashtagCampaign() = hashtagCampaign

    override fun initializeViewBinding(view: View): ItemHashtagCampaignBinding =
        ItemHashtagCampaignBinding.bind(view)

    override fun getLayout(): Int = com.elrilin.lips.legacy.R.layout.k1

}
