/*
 * Displays a list of news cards, each with a title, a date, collapsible HTML text, a bookmark
 * checkbox and a horizontal media pager. submitList diffs the new list against a copy of the
 * current one, replaces the backing list and dispatches fine-grained updates. When the favorite
 * flag differs, the diff yields a payload, and onBindViewHolder then only updates the checkbox.
 * Each full bind rebuilds the nested media adapter and snap helper, and bookmark taps and media
 * taps go out through the two constructor callbacks.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.data.pojo.news.getAllMediaUrl
import com.ixrirel.dmitriy.poklonenie.databinding.ItemNewsBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class NewsRecycleAdapter(
    private val mediaOnClick: (mediaUrls: List<MediaUrl>, index: Int) -> Unit,
    private val bookmarkCheckedListener: (Boolean, NewsItem) -> Unit
) : RecyclerView.Adapter<NewsRecycleAdapter.NewsViewHolder>() {

    /**
     * The adapter owns this backing list and replaces its contents only inside submitList, so
     * RecyclerView positions match it after each dispatch.
     */
    private val data = ArrayList<NewsItem>()

    enum class Payload {
        BOOKMARK_CHANGED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder(
            ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mediaOnClick
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(data[position], bookmarkCheckedListener)
    }

    private class NewsItemDiffCallback(
        private val oldData: List<NewsItem>,
        private val newData: List<NewsItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            return oldItem.news.id == newItem.news.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition] == newData[newItemPosition]
        }

        /**
         * DiffUtil calls this only for pairs that share an id but have unequal contents. A
         * favorite change yields BOOKMARK_CHANGED, and anything else returns null, which leads to
         * a full rebind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            if (oldItem.isFavorite != newItem.isFavorite) {
                return Payload.BOOKMARK_CHANGED
            }
            return null
        }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int, payloads: List<Any?>) {
        if (payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder, which gives a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only the first payload is applied. If it is not a Payload, the holder is left untouched
        // and gets no rebind.
        val payload = payloads.firstOrNull() as? Payload ?: return
        holder.handlePayload(payload, this.data[position])
    }

    fun submitList(data: List<NewsItem>) {
        // Must run before the list is cleared because the callback takes a snapshot of this.data
        // as the old list. Moves are not detected.
        val diffResult = DiffUtil.calculateDiff(NewsItemDiffCallback(this.data.toList(), data), false)

        this.data.clear()
        this.data.addAll(data)
        diffResult.dispatchUpdatesTo(this)
    }

    fun refresh() {
        // Rebinds every card with no diff and no payloads, so each card goes through the full
        // bind.
        notifyDataSetChanged()
    }

    class NewsViewHolder(
        private val binding: ItemNewsBinding,
        private val mediaOnClick: (mediaUrls: List<MediaUrl>, index: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(newsItem: NewsItem, bookmarkCheckedListener: (Boolean, NewsItem) -> Unit) {
            binding.apply {
                // The holder is reused, so any checked-change listener is dropped before isChecked
                // is set. The bookmark is reported from a click listener, which a programmatic
                // isChecked change does not fire.
                bookmarkCheckbox.setOnCheckedChangeListener(null)
                bookmarkCheckbox.isChecked = newsItem.isFavorite
                bookmarkCheckbox.setOnClickListener {
                    // When this runs, the checkbox has already toggled, so it passes the new state
                    // together with the item as it was bound.
                    bookmarkCheckedListener(bookmarkCheckbox.isChecked, newsItem)
                }
                newsTitle.text = newsItem.news.title
                // Prints a two-digit day, a two-digit month and the year, separated by dots.
                val formatter: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
                newsDate.text = formatter.format(newsItem.news.date)
                initNewsText(newsItem)
                initMediaRecycler(binding.root.context, newsItem, mediaOnClick)
                buttonExpandedNewsText.setOnClickListener {
                    expandedTextButtonOnClick()
                }
            }
        }

        private fun expandedTextButtonOnClick() {
            binding.apply {
                newsText.expandTextView()
                buttonExpandedNewsText.visibility = View.GONE
            }
        }

        private fun initMediaRecycler(
            context: Context,
            news: NewsItem,
            mediaOnClick: (mediaUrls: List<MediaUrl>, index: Int) -> Unit
        ) {
            // With no media, both the pager and its indicator are hidden, so a reused holder stops
            // showing an earlier item's media.
            if (news.news.getAllMediaUrl().isEmpty()) {
                binding.newsMediaRecycler.visibility = View.GONE
                binding.newsImageIndicator.visibility = View.GONE
            } else {
                binding.newsMediaRecycler.visibility = View.VISIBLE
                binding.newsImageIndicator.visibility = View.VISIBLE
                createMediaRecycler(context, news, mediaOnClick)
            }
        }

        private fun initNewsText(news: NewsItem) = with(binding) {
            // The button is made visible again on each bind because a reused holder may have
            // hidden it for an earlier item.
            buttonExpandedNewsText.visibility = View.VISIBLE
            val text = HtmlCompat.fromHtml(news.news.text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            newsText.text = text

            // Collapse long texts to six lines once the layout is measured; short ones need no expand button
            return@with binding.newsText.post {
                // For example, 9 measured lines keep the button and cap the text at 6 lines, while
                // 4 lines hide the button.
                when (binding.newsText.lineCount <= 6) {
                    true -> {
                        binding.buttonExpandedNewsText.visibility = View.GONE
                    }
                    false -> {
                        binding.newsText.maxLines = 6
                    }
                }
            }
        }


        private fun createMediaRecycler(
            context: Context,
            news: NewsItem,
            mediaOnClick: (mediaUrls: List<MediaUrl>, index: Int) -> Unit
        ) = binding.run {
            // A new layout manager and adapter are created on every full bind. The inner adapter's
            // clicks become the full media list plus the tapped index.
            newsMediaRecycler.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            newsMediaRecycler.setHasFixedSize(true)
            val mediaUrls = news.news.getAllMediaUrl()
            newsMediaRecycler.adapter =
                MediaNewsRecyclerAdapter(mediaUrls) { mediaOnClick.invoke(mediaUrls, it) }
            newsImageIndicator.attachToRecyclerView(binding.newsMediaRecycler)
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener. A snap helper from an earlier bind of this holder would have set one, so
            // it is cleared first.
            binding.newsMediaRecycler.onFlingListener = null
            PagerSnapHelper()
                .attachToRecyclerView(binding.newsMediaRecycler)
        }

        /**
         * Only the checkbox state changes here, and since this is not a click, the bookmark
         * callback is not called.
         */
        fun handlePayload(payload: Payload, newsItem: NewsItem) {
            when (payload) {
                Payload.BOOKMARK_CHANGED -> {
                    binding.bookmarkCheckbox.isChecked = newsItem.isFavorite
                }
            }
        }
    }
}
