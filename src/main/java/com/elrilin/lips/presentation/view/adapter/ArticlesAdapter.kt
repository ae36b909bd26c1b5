/*
 * Turns one article list and a next-page flag into rows, with positions derived in getItemCount
 * and getItemViewType. Taps and header-movie events leave through subjects that the screen
 * subscribes to. Screen visibility comes in through a BehaviorSubject and reaches only the one
 * tracked movie header holder. onCreate must run to connect visibility to playback, and onDestroy
 * disconnects it and stops the movie.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.data.model.Article
import com.elrilin.lips.legacy.databinding.ListFooterLoadingBinding
import com.elrilin.lips.legacy.databinding.ListHeaderArticlesImageBinding
import com.elrilin.lips.legacy.databinding.ListHeaderArticlesMovieBinding
import com.elrilin.lips.legacy.databinding.ListItemArticlesBinding
import com.elrilin.lips.legacy.databinding.ListItemArticlesLipsCollectionBinding
import com.elrilin.lips.legacy.databinding.ListItemNoArticlesBinding
import com.elrilin.lips.util.ImageUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The article list: the newest article as a header (its eyecatch movie when it has one, else its
 * image), then one row per article, a loading footer while more pages follow, and an empty row
 * when there is nothing at all. The header movie plays only while [screenVisibility] says the
 * screen is shown.
 */
class ArticlesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val articles = ArrayList<Article>()
    private var hasNextPage = false

    private val articleClickSubject = PublishSubject.create<Article>()
    private val movieStartSubject = PublishSubject.create<Long>()
    private val movieFinishSubject = PublishSubject.create<Long>()
    /**
     * Starts as false, so a header bound before any visibility value stays paused.
     */
    private val screenVisibilitySubject = BehaviorSubject.createDefault(false)
    private val disposables = CompositeDisposable()

    /**
     * The bound movie header. Only position 0 can be one, so at most one is tracked; it is cleared
     * when that holder is recycled or on onDestroy.
     */
    private var movieHolder: MovieHeaderViewHolder? = null

    /** The tapped article. */
    fun articleClicks(): Observable<Article> = articleClickSubject

    /** The id of the article whose header movie starts playing. */
    fun movieStarts(): Observable<Long> = movieStartSubject

    /** The id of the article whose header movie played to its end. */
    fun movieFinishes(): Observable<Long> = movieFinishSubject

    /** Whether the list's screen is shown: true plays the header movie, false pauses it. */
    fun screenVisibility(): Subject<Boolean> = screenVisibilitySubject

    /**
     * distinctUntilChanged drops repeated values. A BehaviorSubject sends its current value on
     * subscription, so the present visibility is applied at once.
     */
    fun onCreate() {
        screenVisibilitySubject
            .distinctUntilChanged()
            .subscribe { visible -> movieHolder?.setPlaying(visible) }
            .addTo(disposables)
    }

    /**
     * After this, visibility changes no longer reach the header until onCreate subscribes again.
     */
    fun onDestroy() {
        disposables.clear()
        movieHolder?.setPlaying(false)
        movieHolder = null
    }

    /**
     * Replaces the whole list with [articles]; [hasNextPage] adds the loading footer.
     */
    fun submitArticles(hasNextPage: Boolean, articles: List<Article>) {
        this.hasNextPage = hasNextPage
        this.articles.clear()
        this.articles.addAll(articles)
        // The list is replaced wholesale, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun clearArticles() {
        articles.clear()
        // With the flag reset, an empty list shows the empty row, not the footer.
        hasNextPage = false
        notifyDataSetChanged()
    }

    /**
     * An empty list always takes one row, for the footer or the empty row. For example, 10
     * articles with a next page give 11 rows, with the footer at position 10.
     */
    override fun getItemCount(): Int = when {
        articles.isEmpty() -> 1
        hasNextPage -> articles.size + 1
        else -> articles.size
    }

    override fun getItemViewType(position: Int): Int = when {
        // When the list is empty, position 0 is the only row.
        articles.isEmpty() -> if (hasNextPage) VIEW_TYPE_FOOTER else VIEW_TYPE_EMPTY
        position == articles.size -> VIEW_TYPE_FOOTER
        // The header is article 0 itself, so the first article is never repeated as a plain row.
        position == 0 && articles[0].eyecatch_movie != null -> VIEW_TYPE_MOVIE_HEADER
        position == 0 -> VIEW_TYPE_IMAGE_HEADER
        articles[position].isLipsCollection -> VIEW_TYPE_LIPS_COLLECTION
        else -> VIEW_TYPE_ARTICLE
    }

    /**
     * VIEW_TYPE_EMPTY falls into the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MOVIE_HEADER -> MovieHeaderViewHolder(
                ListHeaderArticlesMovieBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_IMAGE_HEADER -> ImageHeaderViewHolder(
                ListHeaderArticlesImageBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_ARTICLE -> ArticleViewHolder(ListItemArticlesBinding.inflate(inflater, parent, false))
            VIEW_TYPE_LIPS_COLLECTION -> LipsCollectionViewHolder(
                ListItemArticlesLipsCollectionBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_FOOTER -> FooterViewHolder(ListFooterLoadingBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(ListItemNoArticlesBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer and the empty row have no article. For example, with 3 articles, position 3
        // gives null and is left unbound and without a click listener.
        val article = articles.getOrNull(position) ?: return
        // Set on every bind, so a recycled view reports the article it now shows.
        holder.itemView.setOnClickListener { articleClickSubject.onNext(article) }
        when (holder) {
            is MovieHeaderViewHolder -> {
                movieHolder = holder
                holder.bind(article)
                // Plays right away if the screen is already shown; a null value counts as hidden.
                holder.setPlaying(screenVisibilitySubject.value == true)
            }
            is ImageHeaderViewHolder -> with(holder.binding) {
                ImageUtils.loadCenterCrop(firstImage, article.thumbUrl)
                ImageUtils.loadCenterCrop(secondImage, article.bannerImageUrl)
                title.text = article.title
            }
            is ArticleViewHolder -> with(holder.binding) {
                ImageUtils.loadCenterCrop(firstImage, article.thumbUrl)
                ImageUtils.loadCenterCrop(secondImage, article.bannerImageUrl)
                firstText.text = article.title
                secondText.text = article.abst
                thirdText.text = article.publishedDate
            }
            is LipsCollectionViewHolder -> ImageUtils.loadCenterCrop(
                holder.binding.image,
                article.bannerImageUrl ?: article.thumbUrl
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only the tracked holder is paused and forgotten, so a recycled header does not go on
        // playing off screen.
        if (holder is MovieHeaderViewHolder && holder === movieHolder) {
            holder.setPlaying(false)
            movieHolder = null
        }
    }

    /**
     * Plays the article's eyecatch movie muted and looping, over its thumbnail until the first
     * frame is ready.
     */
    private inner class MovieHeaderViewHolder(
        val binding: ListHeaderArticlesMovieBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until bind, and setPlaying does nothing while it is null.
         */
        private var article: Article? = null

        fun bind(article: Article) {
            this.article = article
            // This holder type is only chosen when the movie exists, so the early return does not
            // hit in normal binding.
            val movie = article.eyecatch_movie ?: return
            binding.title.text = article.title
            ImageUtils.loadCenterCrop(binding.image, movie.thumbUrl ?: article.thumbUrl)
            binding.image.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.video.setVideoPath(movie.url)
            // Once the video is ready, it is muted and the progress bar and thumbnail are hidden
            // so the video shows.
            binding.video.setOnPreparedListener { player ->
                player.setVolume(0f, 0f)
                binding.progressBar.visibility = View.GONE
                binding.image.visibility = View.GONE
            }
            // Reports the finish and then restarts the video. The restart calls start directly, so
            // movieStarts does not emit again for a loop.
            binding.video.setOnCompletionListener {
                movieFinishSubject.onNext(article.id)
                binding.video.start()
            }
        }

        fun setPlaying(playing: Boolean) {
            val article = article ?: return
            // The isPlaying checks mean movieStarts emits only when playback really begins, and
            // pause is only called on a playing video.
            if (playing && !binding.video.isPlaying) {
                binding.video.start()
                movieStartSubject.onNext(article.id)
            } else if (!playing && binding.video.isPlaying) {
                binding.video.pause()
            }
        }
    }

    private class ImageHeaderViewHolder(
        val binding: ListHeaderArticlesImageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class ArticleViewHolder(
        val binding: ListItemArticlesBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class LipsCollectionViewHolder(
        val binding: ListItemArticlesLipsCollectionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class FooterViewHolder(
        binding: ListFooterLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class EmptyViewHolder(
        binding: ListItemNoArticlesBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * These values only tell the row layouts apart in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_ARTICLE = 0
        private const val VIEW_TYPE_FOOTER = 1
        private const val VIEW_TYPE_EMPTY = 2
        private const val VIEW_TYPE_IMAGE_HEADER = 3
        private const val VIEW_TYPE_MOVIE_HEADER = 4
        private const val VIEW_TYPE_LIPS_COLLECTION = 5
    }
}
