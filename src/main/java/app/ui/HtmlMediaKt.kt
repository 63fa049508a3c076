/*
 * Rewrites the HTML of a parsed Jsoup document so embedded iframes, or videos when there are no
 * iframes, fit the device width in density-independent pixels. Each tag is found with a regex on
 * the serialized HTML, its src attribute text is kept, and any numeric height is read by
 * re-parsing the tag with Jsoup. A new tag with the computed size is built and replaces the old
 * text. The result is a new HTML string, and the Document itself is left unchanged.
 */
package app.ui

import android.content.Context
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

fun Document.resizeIframes(context: Context): String {
    var html = this.html()

    // Matches a self-closing iframe or one whose inner text has no '<', using the shortest match,
    // so iframes that contain child markup are left as they are.
    val regex = "<iframe[^>]*?(?:/>|>[^<]*?</iframe>)"
    val pattern: Pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(html)

    val metrics = context.resources.displayMetrics
    // Converts the screen width to dp and leaves 32 dp of margin, for example 1080 px / 2.75
    // density = 392.7, truncated to 392, minus 32 gives 360.
    val fullscreenWidth = (metrics.widthPixels / metrics.density).toInt() - 32

    val allMatches = ArrayList<String>()
    // All matches are collected before any replacement, so the matcher never scans a string that
    // is being edited.
    while (matcher.find()) {
        allMatches.add(matcher.group())
    }

    if (allMatches.size > 0) {
        for (i in allMatches.indices) {
            val regexSrc = "src=\"([^\"]+)\""
            val patternSrc: Pattern = Pattern.compile(regexSrc)
            val matcherSrc = patternSrc.matcher(allMatches[i])

            while (matcherSrc.find()) {
                // Holds the whole `src="..."` text, quotes included, and it is put back word for
                // word, so the new tag keeps no other original attributes.
                val srcAttribute = matcherSrc.group()
                val doc: Document? = Jsoup.parse(allMatches[i])
                // html > body > first element of the parsed fragment
                val node = doc?.childNode(0)?.childNode(1)?.childNode(0)

                val iframeHeight = node?.attributes()?.get("height")?.toIntOrNull()
                // A missing or non-numeric height falls back to the width, which makes a square
                // frame such as 360x360.
                val height = iframeHeight ?: fullscreenWidth
                val newIframe = "<iframe $srcAttribute width=\"$fullscreenWidth\" height=\"$height\" allowFullScreen=\"true\" webkitallowfullscreen=\"true\" mozallowfullscreen=\"true\"></iframe>"

                // The literal, case-sensitive replace rewrites every identical copy of this tag in
                // the HTML in one pass.
                html = html.replace(allMatches[i], newIframe, false)
            }
        }
    }

    return html
}

/**
 * Works like resizeIframes, but uses the full dp width with no margin, caps the height at
 * maxHeight, and wraps each new tag in its own zero-margin html/body. The video branch runs only
 * when the HTML has no matching iframe.
 */
fun Document.fitMediaToWidth(context: Context, maxHeight: Int): String {
    var html = this.html()

    val regex = "<iframe[^>]*?(?:/>|>[^<]*?</iframe>)"
    val pattern: Pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(html)

    val metrics = context.resources.displayMetrics
    val fullscreenWidth = (metrics.widthPixels / metrics.density).toInt()

    val allMatches = ArrayList<String>()
    while (matcher.find()) {
        allMatches.add(matcher.group())
    }

    if (allMatches.size > 0) {
        for (i in allMatches.indices) {
            val regexSrc = "src=\"([^\"]+)\""
            val patternSrc: Pattern = Pattern.compile(regexSrc)
            val matcherSrc = patternSrc.matcher(allMatches[i])

            while (matcherSrc.find()) {
                val srcAttribute = matcherSrc.group()
                val doc: Document? = Jsoup.parse(allMatches[i])
                // html > body > first element of the parsed fragment
                val node = doc?.childNode(0)?.childNode(1)?.childNode(0)

                val iframeHeight = node?.attributes()?.get("height")?.toIntOrNull()
                // Missing or taller heights are clamped, for example with maxHeight 300, height
                // "500" becomes 300, "200" stays 200, and no height gives 300.
                val height = if (iframeHeight == null || iframeHeight > maxHeight) maxHeight else iframeHeight

                val newIframe = "<html><body style='margin:0;padding:0;'>" +
                        "<iframe $srcAttribute width=\"$fullscreenWidth\" height=\"$height\" " +
                        "frameborder=\"0\" allowfullscreen></iframe></body></html>"

                html = html.replace(allMatches[i], newIframe, false)
            }
        }
    } else {
        // Uses the same shape rules as the iframe regex, so a video with nested source elements is
        // not matched.
        val regexVideo = "<video[^>]*?(?:/>|>[^<]*?</video>)"
        val patternVideo: Pattern = Pattern.compile(regexVideo)
        val matcherVideo = patternVideo.matcher(html)

        val allVideos = ArrayList<String>()
        while (matcherVideo.find()) {
            allVideos.add(matcherVideo.group())
        }

        if (allVideos.size > 0) {
            for (i in allVideos.indices) {
                val regexSrc = "src=\"([^\"]+)\""
                val patternSrc: Pattern = Pattern.compile(regexSrc)
                val matcherSrc = patternSrc.matcher(allVideos[i])

                while (matcherSrc.find()) {
                    val srcAttribute = matcherSrc.group()
                    val doc: Document? = Jsoup.parse(allVideos[i])
                    // html > body > first element of the parsed fragment
                    val node = doc?.childNode(0)?.childNode(1)?.childNode(0)

                    val iframeHeight = node?.attributes()?.get("height")?.toIntOrNull()
                    val height = if (iframeHeight == null || iframeHeight > maxHeight) maxHeight else iframeHeight

                    val newVideo = "<html><body style='margin:0;padding:0;'>" +
                            "<video $srcAttribute width=\"$fullscreenWidth\" height=\"$height\" " +
                            "frameborder=\"0\" preload=\"metadata\" controls=\"controls\" allowfullscreen></video></body></html>"

                    html = html.replace(allVideos[i], newVideo, false)
                }
            }
        }
    }

    return html
}
