/*
 * Turns post HTML into plain text, and uses jsoup to pull link targets, image sources and
 * @-mention texts out of a page. toPlainText renders the whole content with Html.fromHtml, then
 * uses regex matches on the raw HTML to tidy mention snippets in that rendered text. markLinks
 * goes the other way and replaces known URLs in plain text with a fixed label. The methods are
 * static and share only the constant keys and patterns.
 */
package com.app.base.util;

import android.text.Html;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlParser {
    /**
     * Map keys used by toPlainText to store a match's start and end offsets as decimal strings.
     */
    public static final String startKey = "start";
    public static final String endKey = "end";
    public static final String imgTag = "img";
    public static final String paragraphPattern = "<p>.+?</p>";//(找到一个段落)
    /**
     * Reluctant match from an "@" up to the first newline that is directly followed by a closing
     * anchor tag.
     */
    public static final String mentionPattern = "@.+?\n</a>";//(找到一个At联系人)
    /**
     * Literal anchor label plus closing tag, matched as plain text with no wildcards.
     */
    public static final String webLinkPattern = "网页链接</a>";//(找到一个超链接)
    public static final String hrefPattern = "href='http://.+?'>";//(找到一个超链接)

    /**
     * 将内容转换成文本的形式
     */
    public static String toPlainText(String content) {
        Matcher matcher = Pattern.compile(paragraphPattern).matcher(content);
        HashMap<String, String> paragraphRange = new HashMap<>();
        while (matcher.find()) {
            paragraphRange.put(startKey, matcher.start() + "");
            paragraphRange.put(endKey, matcher.end() + "");
        }
        if (paragraphRange != null && paragraphRange.get(startKey) != null
                && !paragraphRange.get(startKey).equals("") && paragraphRange.get(endKey) != null
                && !paragraphRange.get(endKey).equals("")) {
            Html.fromHtml(content.substring(Integer
                            .parseInt(paragraphRange
                                    .get(startKey)), Integer
                            .parseInt(paragraphRange.get(endKey)))).toString();
        }
        // The whole content is rendered, not only the first paragraph; Html.fromHtml puts U+FFFC
        // where an image stood, and those characters are dropped.
        String firstParagraph = Html.fromHtml(content).toString().replace("\ufffc",  "");
        //找到所有的At联系人
        Matcher mentionMatcher = Pattern.compile(mentionPattern).matcher(content);
        List<HashMap<String, String>> mentionHashList = new ArrayList<HashMap<String, String>>();
        // Each mention match becomes its own offset map, so every occurrence is kept in document
        // order.
        while (mentionMatcher.find()) {
            HashMap<String, String> mentionHashMap = new HashMap<>();
            mentionHashMap.put(startKey, mentionMatcher.start() + "");
            mentionHashMap.put(endKey, mentionMatcher.end() + "");
            mentionHashList.add(mentionHashMap);
        }
        List<String> mentionList = new ArrayList<String>();
        for (HashMap<String, String> eachHashMap : mentionHashList) {
            // Cutting 4 characters off the end drops the "</a>" that the pattern requires, so
            // "@Tom\n</a>" gives the snippet "@Tom\n".
            if (eachHashMap != null && eachHashMap.get(startKey) != null
                    && !eachHashMap.get(startKey).equals("") && eachHashMap.get(endKey) != null
                    && !eachHashMap.get(endKey).equals("")) {
                //去掉结尾的</a>
                String sub = content.substring(Integer
                                .parseInt(eachHashMap.get(startKey)),
                        Integer.parseInt(eachHashMap.get(endKey)) - 4);
                // String.replace already changes every occurrence, so a repeated snippet needs to
                // be handled only once.
                if (!mentionList.contains(sub)) {
                    mentionList.add(sub);
                }
            }
        }
        for (String eachMentionString : mentionList) {
            // A snippet that contains a space has its rendered text trimmed before the single
            // trailing space is added; one without a space gets that space added to its rendered
            // text as is.
            if (!eachMentionString.contains(" ")) {
                firstParagraph = firstParagraph.replace(eachMentionString,
                        Html.fromHtml(eachMentionString).toString() + " ");
            } else {
                firstParagraph = firstParagraph.replace(eachMentionString,
                        Html.fromHtml(eachMentionString).toString().trim() + " ");
            }
        }
        //找到所有的web超链接
        Matcher webLinkMatcher = Pattern.compile(webLinkPattern).matcher(content);
        List<HashMap<String, String>> webLinkHashList = new ArrayList<HashMap<String, String>>();
        // Each occurrence of the link label is recorded; the regex runs over the raw HTML, not the
        // rendered text.
        while (webLinkMatcher.find()) {
            HashMap<String, String> webLinkHashMap = new HashMap<>();
            webLinkHashMap.put(startKey, webLinkMatcher.start() + "");
            webLinkHashMap.put(endKey, webLinkMatcher.end() + "");
            webLinkHashList.add(webLinkHashMap);
        }
        List<String> webLinkList = new ArrayList<String>();
        for (HashMap<String, String> eachHashMap : webLinkHashList) {
            if (eachHashMap != null && eachHashMap.get(startKey) != null
                    && !eachHashMap.get(startKey).equals("") && eachHashMap.get(endKey) != null
                    && !eachHashMap.get(endKey).equals("")) {
                String sub = content.substring(Integer.parseInt(eachHashMap
                        .get(startKey)), Integer.parseInt(eachHashMap.get(endKey)));
                // Rendering the matched slice strips the closing tag and leaves only the label
                // text.
                webLinkList.add(Html.fromHtml(sub).toString());
            }
        }
        if (webLinkList != null && webLinkList.size() > 0) {
            firstParagraph = firstParagraph.replace(webLinkList.get(0),
                    "" + webLinkList.get(0));
        }
        // The trim removes spaces left at either end, including one added after a mention that
        // ends the text.
        return firstParagraph.trim();
    }

    /**
     * 扩展出来一个页面内所有的可以访问的超链接
     */
    public static List<String> extractLinks(String html) {
        List<String> links = new ArrayList<String>();
        // Anchors are visited in document order; jsoup returns an empty string for a missing href,
        // and entries that StringUtil.isEmpty treats as empty are not added.
        for (org.jsoup.nodes.Element e : org.jsoup.Jsoup.parse(html).select("a")) {
            String link = e.attr("href");
            if (!StringUtil.isEmpty(link)) {
                links.add(link);
            }
        }
        return links;
    }

    /**
     * 扩展出来一个页面内所有图片
     */
    public static List<String> extractImageSources(String html) {
        List<String> images = new ArrayList<String>();
        // Same pass as extractLinks, but over img elements and their src attribute.
        for (org.jsoup.nodes.Element e : org.jsoup.Jsoup.parse(html).select(imgTag)) {
            String src = e.attr("src");
            if (!StringUtil.isEmpty(src)) {
                images.add(src);
            }
        }
        return images;
    }

    /**
     * 扩展出来一个页面内所有@信息
     */
    public static List<String> extractMentions(String html) {
        List<String> mentions = new ArrayList<String>();
        for (org.jsoup.nodes.Element e : org.jsoup.Jsoup.parse(html).select("a")) {
            String mention = e.text();
            // The emptiness test comes before charAt(0), so the first character is read only from
            // text that passed it.
            if (!StringUtil.isEmpty(mention)
                    && String.valueOf(mention.charAt(0)).equals("@")) {
                mentions.add(mention);
            }
        }
        return mentions;
    }

    /**
     * 标记出所有的外站链接
     */
    public static String markLinks(List<String> links, String matchText) {
        if (!StringUtil.isEmpty(links)) {
            for (String url : links) {
                if (!StringUtil.isEmpty(url))
                    matchText = matchText.replace(url, " 网页链接");
            }
        }
        // Trimming drops the leading space of the label when a URL opened the text.
        return matchText.trim();
    }
}
