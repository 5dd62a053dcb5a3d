/*
 * Formats success-story data for display. The @JvmStatic functions take a possibly null
 * StoriesItem, fill a TextView or ImageView, and do nothing when the item is null. Text goes
 * through the safeHtml extension, which renders HTML and turns newlines into line breaks;
 * RoyalUtils also uses it for location text. Images go through loadPhotos, which loads a URL with
 * Glide and adds an extra request header.
 */
package com.renvofen.m4marry.util

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.successstory.StoriesItem

object StoriesUtil {

    /**
     * Newlines become <br /> first because HTML parsing would otherwise collapse them into spaces.
     * A null argument leaves the current text untouched.
     */
    fun TextView.safeHtml(textHtml: String?) {
        textHtml?.let {
            text = Html.fromHtml(it.replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY)
        }
    }

    @JvmStatic
    fun setStoriesName(view: TextView, item: StoriesItem?) {
        item?.let { story ->
            val brideName = story.brideName
            val groomName = story.groomName
            // Each name is lowercased and then its first character uppercased, so "JOHN" becomes
            // "John". &amp; renders as a coloured "&". A null name prints as "null".
            view.safeHtml("${groomName?.lowercase()?.replaceFirstChar { it.uppercase() }} <font color=#fd8c07>&amp;</font> ${brideName?.lowercase()?.replaceFirstChar { it.uppercase() }}")
        }
    }

    @JvmStatic
    fun setStoriesName2(view: TextView, item: StoriesItem?) {
        item?.let { story ->
            val brideName = story.brideName
            val groomName = story.groomName
            // Nothing is shown, and the previous text stays, when either name is null, empty or
            // the literal string "null". Otherwise the names are capitalised as in setStoriesName,
            // but the ampersand is not coloured.
            if (brideName.isNullOrEmpty() || brideName=="null" || groomName.isNullOrEmpty() || groomName=="null"){
            }else{
                view.safeHtml("${groomName.toString().lowercase().replaceFirstChar { it.uppercase() }} &amp; ${brideName.toString().lowercase().replaceFirstChar { it.uppercase() }}")
            }

        }
    }

    @JvmStatic
    fun setStoriesMarriageDate(view: TextView, item: StoriesItem?) {
        item?.let {
            val marriageDate = it.dateMarried
            // Nothing is shown when dateMarried is null. Otherwise the text is the marriage_date
            // string, then " : " and the date as stored.
            marriageDate?.let {
                view.safeHtml("${ view.context.getString(R.string.marriage_date)} : ${it}")
            }
        }
    }

    @JvmStatic
    fun setStoriesExperience(view: TextView, item: StoriesItem?) {
        item?.let {
            val storiesExperience = it.sharedExperience
            // An empty experience or the literal "null" leaves the view unchanged, and other text
            // is wrapped in curly double quotes.
            storiesExperience?.let { experience ->
                if(experience.isNullOrEmpty() || experience=="null"){
                }else{
                    view.safeHtml("\u201C${experience}\u201D")
                }
            }
        }
    }

    @JvmStatic
    fun setStoriesImage(view: ImageView, item: StoriesItem?) {
        item?.let {
            // A non-empty images list takes priority and only its first entry is used; otherwise
            // the single image field is used. The name is then appended to path after a slash.
            val imageName = if (!it.images.isNullOrEmpty()) it.images?.get(0) else it.image
            val imageUrl = "${it.path}/${imageName}"
            view.loadPhotos(imageUrl)
        }
    }

    fun ImageView.loadPhotos(url: String) {
        // Every request built here carries a "mobile-referer: true" header, which Glide sends
        // along with the image request.
        val glideUrl = GlideUrl(url, LazyHeaders.Builder().addHeader("mobile-referer", "true").build())
        this.run {
            Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.default_placeholder)
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks return false, so Glide still does its own handling: it shows
                    // the error drawable on failure and the loaded image on success.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(this)
        }
    }
}
