/*
 * Collapses a text view to a set number of lines with an expand link, or shows the full text with
 * a collapse link. setResizableText measures the text with StaticLayout at the view's inner width.
 * It searches for the longest prefix that still fits together with the link, then passes the
 * result to buildSpannable. The clickable span that buildSpannable attaches calls setResizableText
 * again with the flag inverted, so the two states alternate on each click. Newlines become <br/>
 * tags and the text is then parsed as HTML.
 */
package app.readmore

import android.annotation.SuppressLint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.renvofen.m4marry.ui.widgets.CustomTextView
import kotlin.math.roundToInt

/**
 * Appends the link text to the already shortened text and makes it clickable. With a null link,
 * nothing is appended. The optional transform runs last, on the whole builder.
 */
private fun buildSpannable(
    view: CustomTextView,
    fullText: String,
    maxLines: Int,
    shortenedText: Spanned,
    clickableText: String?,
    viewMore: Boolean,
    spanTransform: ((Spannable) -> Spannable)?
): Spannable {
    val builder = SpannableStringBuilder(shortenedText)
    if (clickableText != null) {
        builder.append(clickableText)
        // The appended copy is the last occurrence, so in expand mode the clickable range starts
        // four characters into it and those first four stay plain.
        val startIndexOfLink = builder.clickableStart(clickableText, if (viewMore) 4 else 0, viewMore)
        val endIndexOfLink = builder.clickableEnd(clickableText, viewMore)
        println("MoreLessView>>>>>clickableText>>>>>>>$clickableText")
        println("MoreLessView>>>>>shortenedText>>>>>>>$shortenedText")
        println("MoreLessView>>>>>fullText>>>>>>>$fullText")
        builder.setSpan(
            object : ColoredLinkSpan(view.context) {
                override fun onClick(widget: View) {
                    if (viewMore) view.setResizableText(fullText, maxLines, false, spanTransform)
                    else {
                        view.setResizableText(fullText, maxLines, true, spanTransform)
                    }
                }
            },
            startIndexOfLink,
            endIndexOfLink,
            0
        )
    }
    return if (spanTransform != null) {
        spanTransform(builder)
    } else {
        builder
    }
}

/**
 * The link was appended last, so its last occurrence starts at length minus its length, and both
 * branches end at the builder's end.
 */
fun SpannableStringBuilder.clickableEnd(
    clickableText: String,
    viewMore: Boolean
) = if (viewMore) this.lastIndexOf(clickableText) + clickableText.length
else this.length

/**
 * Example: builder length 100, link length 9, offset 4 gives start 95 in expand mode and 91
 * otherwise.
 */
fun SpannableStringBuilder.clickableStart(
    clickableText: String,
    offsetText: Int,
    viewMore: Boolean
) =
    if (viewMore) this.lastIndexOf(clickableText) + offsetText
    else this.length - clickableText.length

@SuppressLint("SetTextI18n")
fun CustomTextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    spanTransform: ((Spannable) -> Spannable)? = null
) {
    val view = this
    val width = view.width
    if (width <= 0) {
        // View is not yet measured, wait for next layout pass and invoke again
        view.post {
            view.setResizableText(fullText, maxLines, viewMore, spanTransform)
        }
        return
    }
    movementMethod = LinkMovementMethod.getInstance()

    //* Replace text newline with system newline (\n)
    val strippedText =
        fullText.replace("\r\n", "\n", ignoreCase = false)

    // Uses the view's paint, inner width and spacing, so the measured line breaks match what the
    // view draws.
    val staticLayout = StaticLayout(
        strippedText,
        paint,
        width - paddingLeft - paddingRight,
        Layout.Alignment.ALIGN_NORMAL,
        lineSpacingMultiplier,
        lineSpacingExtra,
        includeFontPadding
    )
    // Text within maxLines, or empty text, takes the else branch and is shown whole.
    if (staticLayout.lineCount > maxLines && strippedText.isNotEmpty()) {
        val lineEndIndex = staticLayout.getLineEnd(maxLines - 1)

        //** spaces- amount of space should be kept as prefix from new line */
        //("\u00A0" represents a non-breaking space)
        var spaces: String
        var text: String

        val moreLessText =
            if (viewMore) view.resources.getString(com.renvofen.m4marry.R.string.txt_more_view)
            else view.resources.getString(com.renvofen.m4marry.R.string.txt_less_view)
        // First guess at the cut point backs off half the link length from the last allowed line
        // end; end 120 with a 10-character link gives 115.
        var endIndex = lineEndIndex - (moreLessText.length / 2)
        // When the allowed lines leave no room for the link, the full text is shown without one.
        if (endIndex <= 0) {
            val shortenedText =
                strippedText.replace(
                    "\n",
                    "<br/>",
                    ignoreCase = false
                )
            view.text = buildSpannable(
                view,
                fullText,
                maxLines,
                HtmlCompat.fromHtml(shortenedText, HtmlCompat.FROM_HTML_MODE_COMPACT),
                null,
                viewMore,
                spanTransform
            )
            return
        }

        // Expanded state: the whole text is shown with the collapse link after it, and no search
        // is needed.
        if (!viewMore) {
            val shortenedText =
                strippedText.replace(
                    "\n",
                    "<br/>",
                    ignoreCase = false
                )
            view.text = buildSpannable(
                view,
                fullText,
                maxLines,
                HtmlCompat.fromHtml(shortenedText, HtmlCompat.FROM_HTML_MODE_COMPACT),
                moreLessText,
                viewMore,
                spanTransform
            )
            return
        }
        //* If found "\n" string in last line
        if (strippedText.substring(
                staticLayout.getLineStart(maxLines - 1),
                staticLayout.getLineEnd(maxLines - 1)
            ).contains("\n", ignoreCase = false)
        ) {
            val spaceCount =
                staticLayout.getLineEnd(0) / (staticLayout.getLineWidth(0) / staticLayout.ellipsizedWidth)
            // Replaces the newline with non-breaking spaces so the line is padded out like a
            // break. A zero-width first line keeps a plain newline.
            spaces = if (staticLayout.getLineWidth(0) > 0f) "\u00A0".repeat(spaceCount.roundToInt()) else "\n"
            // Moves the cut point by the characters added when one newline became the run of
            // spaces.
            endIndex += (spaces.length - 1)
            val indexOfNewLine = staticLayout.getLineEnd(maxLines - 1)

            text = strippedText.take(staticLayout.getLineStart(maxLines - 1))
            text += strippedText.substring(
                staticLayout.getLineStart(maxLines - 1),
                staticLayout.getLineEnd(maxLines - 1)
            ).replace(
                "\n",
                spaces,
                ignoreCase = false
            )
            text += strippedText.substring(indexOfNewLine)
        } else {
            text = strippedText
        }

        // Step forward while the text plus the link still fits in maxLines, else step back until it does.
        val adjustedText = text.take(endIndex) + moreLessText
        // Search direction is -1 when the guess plus the link already spills past maxLines,
        // otherwise +1.
        val type =
            if (StaticLayout(
                    adjustedText,
                    paint,
                    width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    includeFontPadding
                ).getLineEnd(maxLines - 1) < adjustedText.length
            )
                -1
            else {
                // Cancels the loop's first increment, so the first forward step re-tests this same
                // fitting guess.
                endIndex--
                1
            }

        // Going backward, the loop stops at the first cut that fits. Going forward, it stops at
        // the first cut that spills, one past the last cut that fit.
        do {
            endIndex += type
            val difText = text.take(endIndex) + moreLessText
            val dfl = StaticLayout(
                difText,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
            // lineEnd is length including last index.
        }
        while (if (type < 0) (dfl.getLineEnd(maxLines - 1) < difText.length)
        else (dfl.getLineEnd(maxLines - 1) >= difText.length))


        // A forward search overshoots by one. Example: if 115 and 116 fit and 117 spills, 116
        // characters are kept.
        val updateText =
            if (type > 0) text.take(endIndex - 1)
                .replace("\n", "<br/>", ignoreCase = false)
            else
                text.take(endIndex).replace("\n", "<br/>", ignoreCase = false)

        view.text = buildSpannable(
            view,
            fullText,
            maxLines,
            HtmlCompat.fromHtml(updateText, HtmlCompat.FROM_HTML_MODE_COMPACT),
            moreLessText,
            viewMore,
            spanTransform
        )
    } else {
        // The text fits, so no link is added.
        val shortenedText =
            strippedText.replace("\n", "<br/>", ignoreCase = false)
        view.text = buildSpannable(
            view,
            fullText,
            maxLines,
            HtmlCompat.fromHtml(shortenedText, HtmlCompat.FROM_HTML_MODE_COMPACT),
            null,
            viewMore,
            spanTransform
        )
    }
}
