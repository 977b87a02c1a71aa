/*
 * Assembles a complete HTML page for an article view in two phases: the constructor fixes a
 * skeleton full of placeholder tokens, and build() fills those tokens in. The constructor picks
 * the layout from the type and the content-empty flag: type 1 adds a preface slot, type 2 adds a
 * live logo plus a source and date footer. The result is stored in htmlTemplate. The chained
 * setters only record values; build() replaces each token, HTML-encoding most text and dropping a
 * whole labelled block when its value is null or empty. The template never changes after
 * construction, so build() can be called again after further setters.
 */
package com.lorronex.common.utils;

import android.text.TextUtils;

public class HtmlBuilder {

    private String sjs;
    private String content;
    private String htmlTemplate;

    private String preface;

    private String title;

    private String firstTitle;

    private String secondTitle;

    private String author;

    private String source;
    private String date;

    private String editor;

    private String reporter;
    private String correspondent;

    private String otherAuthor;
    private String cartographer;
    private String proofreader;
    private String statement;

    /**
     * Stays null until setMediaHtml is called; while it is null, build removes the media card
     * token entirely.
     */
    private MediaHtml mediaHtml;

    /**
     * Read only while the constructor runs init, so a different layout needs a new builder.
     */
    private int mType;

    /**
     * Defaults to 0, and the read count block is always in the template, so a page built without
     * setReadNumber shows a count of 0.
     */
    private int readNumber;

    /**
     * Instance constants compared against mType in init. Type 3 has no branch there, so it gets
     * the same layout as any value other than 1 or 2.
     */
    public final int TYPE_EPAPER = 1;
    public final int TYPE_LIVE_VIDEO = 2;
    public final int TYPE_PROFILE = 3;

    /**
     * Field initializers, including every placeholder constant declared further down, run before
     * this body, so init can already use them.
     */
    public HtmlBuilder(int type){
        this.mType = type;
        init(mType);
    }

    /**
     * The flag must be set before init, because it decides at template time whether a second rule
     * follows the read count. The field's false initializer runs before this body, so it does not
     * overwrite the value.
     */
    public HtmlBuilder(int type, boolean isContentEmptyOrNull){
        this.mType = type;
        this.isContentEmptyOrNull = isContentEmptyOrNull;
        init(mType);
    }

    /**
     * Placeholder tokens that init writes into the template and build swaps for a filled fragment
     * or an empty string. String.replace matches literally and replaces every occurrence, so no
     * token may appear inside another.
     */
    private final String HTML_CONTENT_SOURCE = "{content_source}";
    private final String HTML_CONTENT_SJS = "{content_sjs}";
    private final String HTML_CONTENT_EDITOR = "{content_editor}";
    private final String HTML_CONTENT_AUTHOR = "{content_author}";
    private final String HTML_CONTENT_REPORTER = "{content_reporter}";
    private final String HTML_CONTENT_PROOFREADER = "{content_proofreader}";
    private final String HTML_CONTENT_READ_NUMBER = "{read_number}";
    private final String HTML_CONTENT_CARTOGRAPHER = "{content_cartographer}";
    private final String HTML_CONTENT_CORRESPONDENT = "{content_correspondent}";
    private final String HTML_CONTENT_AUTHOR_OTHER = "{content_author_other}";
    private final String HTML_CONTENT_DATE = "{content_date}";
    private final String HTML_CONTENT = "{content}";
    private final String HTML_FIRST_TITLE = "{first_title}";
    private final String HTML_TITLE = "{title}";
    private final String HTML_SECOND_TITLE = "{second_title}";
    private final String HTML_ROW_DATE_SOURCE = "{row_date_source}";
    private final String HTML_ROW_SJS = "{row_sjs}";

    private final String HTML_EPAPER_SOURCE_DATE = "{epaper_source_date}";
    private final String HTML_PREFACE = "{epaper_preface}";
    private final String HTML_MEDIA = "{media_layout}";
    private final String HTML_MEDIA_NAME = "{media_name}";
    private final String HTML_MEDIA_PROFILE = "{media_profile}";
    private final String HTML_MEDIA_LOGO = "{media_logo}";
    private final String BODY_HTML_START = "<div class=\"content\">";
    private final String BODY_HTML_END = "</div>";
    /**
     * Each fragment reuses the token it is substituted for. build fills the inner token first and
     * then inserts the finished fragment; since replace does not rescan inserted text, the token
     * is not matched again.
     */
    private final String FIRST_TITLE_HTML = "<div class=\"firstTitle\">"+ HTML_FIRST_TITLE +"</div>";
    private final String TITLE_HTML = "<div class=\"title\">"+ HTML_TITLE +"</div>";

    private final String CONTENT_HTML = "<div style=\"font-size: 21px\">" + HTML_CONTENT +"</div>";
    private final String DATA_READ_COUNT = "{content_read_count}";
    /**
     * Carries its own token, DATA_READ_COUNT, which build fills with readNumber in its last step.
     * init appends this block for every type.
     */
    private final String HTML_READ_COUNT = "<div class=\"readCount\"><div></div><div>阅读量："+ DATA_READ_COUNT +"</div></div>";
    private final String PREFACE_TITLE_HTML = "<div class=\"preface\">"+ HTML_PREFACE +"</div>";
    private final String SECOND_TITLE_HTML = "<div class=\"firstTitle\">"+ HTML_SECOND_TITLE +"</div>";

    private final String EPAPER_DATE_SOURCE_HTML = "<div style=\"display: flex;\"><div class=\"editorName\">"+ HTML_CONTENT_SOURCE +"</div><div class=\"editorName\">"+ HTML_CONTENT_DATE +"</div></div>";
    /**
     * Two-column row with source and date pushed apart by flex. build fills both inner tokens
     * before inserting the row, so a missing value leaves its div empty instead of removing the
     * row.
     */
    private final String DATE_SOURCE_HTML ="<div style=\"display: flex;justify-content: space-between;\">\n" +
            "        <div class=\"editorName\">"+ HTML_CONTENT_SOURCE+"</div>\n" +
            "                <div class=\"editorName\">" +HTML_CONTENT_DATE + "</div>\n" +
            "    </div>";

    private final String ROW_SJS_SOURCE = "{row_sjs_source}";
    private final String VALUE_SJS_SOURCE = "{value_sjs_source}";
    private final String HTML_SJS_SOURCE = "<div class=\"editorName\">" + VALUE_SJS_SOURCE +"</div>";
    private final String ROW_SJS_DATE = "{row_sjs_date}";
    private final String VALUE_SJS_DATE = "{value_sjs_date}";
    private final String HTML_SJS_DATE = "<div class=\"editorName\">" + VALUE_SJS_DATE +"</div>";
    private final String SJS_HTML = "<div class=\"editorName\">" + HTML_ROW_SJS +"</div>";


    private final String LIVE_STATUS_HTML = "<img class=\"liveLogo\" src=\"file:///android_asset/icon_live_after.png\">";
    /**
     * The logo image falls back to the bundled default picture when loading fails. onerror is
     * cleared first so that a failing fallback cannot retrigger the handler.
     */
    private final String MEDIA_CARD_HTML ="<div class = \"media-layout\">\n" +
            "  <div class=\"logo-layout\">\n" +
            "   <img src=\"" + this.HTML_MEDIA_LOGO + "\" class=\"logo\" onerror=\"this.onerror=null;this.src='file:///android_asset/default.png'\" id=\"media_logo\">\n" +
            "  </div>\n" +
            "  <div class=\"media-name-layout\">\n" +
            "    <div class=\"media-name\">" + HTML_MEDIA_NAME + "</div>\n" +
            "  </div>\n" +
            "  <div class=\"media-btn-layout \">\n" +
            "    <div class=\"follow-btn\" id=\"follow_btn\">订阅</div>\n" +
            "  </div>\n" +
            "</div>";
    /**
     * The label text is part of each fragment, so when build drops an empty field the label
     * disappears along with the value.
     */
    private final String CONTENT_SOURCE_HTML= "<div class=\"editorName\">来源："+ HTML_CONTENT_SOURCE +"</div>";
    private final String CONTENT_DATE_HTML= "<div class=\"editorName\">"+ HTML_CONTENT_DATE +"</div>";
    private final String CONTENT_EDITOR_HTML= "<div class=\"editorName\">编辑："+ HTML_CONTENT_EDITOR +"</div>";
    private final String CONTENT_AUTHOR_HTML= "<div class=\"editorName\">作者："+ HTML_CONTENT_AUTHOR +"</div>";
    private final String CONTENT_REPORTER_HTML= "<div class=\"editorName\">记者："+ HTML_CONTENT_REPORTER +"</div>";
    private final String CONTENT_AUTHOR_OTHER_HTML= "<div class=\"editorName\">"+ HTML_CONTENT_AUTHOR_OTHER +"</div>";
    private final String CONTENT_PROOFREADER_HTML= "<div class=\"editorName\">校对："+ HTML_CONTENT_PROOFREADER +"</div>";
    private final String READ_NUMBER="<div class=\"editorName\" color: #1B1F22; border-radius: 4px;  " +
            "style=\"background:#F5F5F7;width: 40%;border-radius: 4px;height:30px;display: flex;align-items: center;font-size: 14px;padding: 10px;padding-left: 15px;padding-right: 15px;margin-top:40px;\">阅读 "+ HTML_CONTENT_READ_NUMBER +"</div>";
    private final String CONTENT_CARTOGRAPHER_HTML= "<div class=\"editorName\">美术设计："+ HTML_CONTENT_CARTOGRAPHER +"</div>";
    private final String CONTENT_CORRESPONDENT_HTML= "<div class=\"editorName\">通讯员："+ HTML_CONTENT_CORRESPONDENT +"</div>";
    private final String LINE_HTML= "<hr>";
    private final String HTML_STATEMENT = "{statement}";
    private final String STATEMENT_HTML = "<div class=\"editorName\" style=\"margin-top: 60px;\">"+ HTML_STATEMENT +"</div>";

    /**
     * Can only be set through the two-argument constructor and is read only by init.
     */
    private boolean isContentEmptyOrNull = false;

    public HtmlBuilder setPreface(String preface) {
        this.preface = preface;
        return this;
    }

    /**
     * Replaces any earlier card with a new holder and sets the fixed statement text. As a result,
     * the statement block appears only on pages built after this call.
     */
    public HtmlBuilder setMediaHtml(String logo, String name, String profile) {
        mediaHtml = new MediaHtml();
        mediaHtml.setLogo(logo);
        mediaHtml.setName(name);
        mediaHtml.setProfile(profile);
        statement = "特别声明：本文为示例资讯平台“示例频道”作者上传并发布，仅代表作者观点，示例资讯平台仅提供信息发布平台。";
        return this;
    }

    public HtmlBuilder setCorrespondent(String correspondent) {
        this.correspondent = correspondent;
        return this;
    }

    public HtmlBuilder setProofreader(String proofreader) {
        this.proofreader = proofreader;
        return this;
    }

    public HtmlBuilder setCartographer(String cartographer) {
        this.cartographer = cartographer;
        return this;
    }

    public HtmlBuilder setOtherAuthor(String otherAuthor) {
        this.otherAuthor = otherAuthor;
        return this;
    }

    public HtmlBuilder setReporter(String reporter) {
        this.reporter = reporter;
        return this;
    }

    /**
     * Inserted into the page unencoded, so this value is treated as markup rather than plain text.
     */
    public HtmlBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public HtmlBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public HtmlBuilder setDate(String date) {
        this.date = date;
        return this;
    }

    public HtmlBuilder setAuthor(String author) {
        this.author = author;
        return this;
    }

    public HtmlBuilder setEditor(String editor) {
        this.editor = editor;
        return this;
    }

    public HtmlBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public HtmlBuilder setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        return this;
    }

    public HtmlBuilder setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
        return this;
    }

    public HtmlBuilder setReadNumber(int number) {
        this.readNumber = number;
        return this;
    }

    public HtmlBuilder setSjs(String sjs) {
        this.sjs = sjs;
        return this;
    }

    /**
     * Builds the skeleton once per builder. The type branches read mType, which the constructors
     * set to the same value as type.
     */
    private void init(int type) {
        StringBuilder stringBuilder = new StringBuilder();
        // html
        stringBuilder.append("<!DOCTYPE html>");
        stringBuilder.append("<html>");

        // head
        stringBuilder.append("<head>");

        // Relative URLs in the article body resolve against this base rather than against the
        // page's own location.
        stringBuilder.append("<base href=\"")
                .append(OperatingEnvironmentUtil.getBaseHtmlUrl())
                .append("\" />");

        // Fixes the scale at 1.0 and disables user zoom.
        stringBuilder.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">");
        // The reading mode is checked only here, so switching it affects builders created
        // afterwards, not existing templates.
        if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
            stringBuilder.append("<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/elderly_oriented_news.css\">");
        } else {
            stringBuilder.append("<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/news.css\">");
        }
        stringBuilder.append("<script src=\"file:///android_asset/js/common.js\"></script>");
        stringBuilder.append("</head>");

        stringBuilder.append("<body>");
        // Only e-paper pages get the preface token; for other types, build's preface replacement
        // finds nothing to change.
        if(TYPE_EPAPER == mType){
            stringBuilder.append(HTML_PREFACE);
        }
        //直播速报需要添加LOGO
        if(TYPE_LIVE_VIDEO == mType){
            stringBuilder.append(LIVE_STATUS_HTML);
        }

        // 一级标题
        stringBuilder.append(HTML_FIRST_TITLE);
        // 二级标题
        stringBuilder.append(HTML_TITLE);
        // 摘要
        stringBuilder.append(HTML_SECOND_TITLE);
        // 日期 来源
        stringBuilder.append(HTML_ROW_DATE_SOURCE);
        // 媒体名片
        stringBuilder.append(HTML_MEDIA);

        stringBuilder.append(LINE_HTML);
        // 正文
        stringBuilder.append(HTML_CONTENT);
        stringBuilder.append(HTML_READ_COUNT);

        // When the caller marks the body as empty, only the rule above the body is kept.
        if(!isContentEmptyOrNull){
            stringBuilder.append(LINE_HTML);
        }
        // Live pages carry source and date in the footer around the reporter and editor credits.
        if(TYPE_LIVE_VIDEO == mType){
            stringBuilder.append(HTML_CONTENT_SOURCE);
        }
        stringBuilder.append(HTML_CONTENT_REPORTER);
        stringBuilder.append(HTML_CONTENT_EDITOR);
        if(TYPE_LIVE_VIDEO == mType){
            stringBuilder.append(HTML_CONTENT_DATE);
        }
        stringBuilder.append(HTML_STATEMENT);

        // Loaded after all markup, so when these scripts run, the elements above them (such as the
        // follow button id) are already parsed.
        stringBuilder.append("<script src=\"file:///android_asset/js/video.js\"></script>");
        stringBuilder.append("<script src=\"file:///android_asset/js/media.js\"></script>");

        stringBuilder.append("</body>");
        stringBuilder.append("</html>");
        // Never reassigned after this, so every build starts from the same skeleton.
        htmlTemplate = stringBuilder.toString();
    }

    /**
     * Strings are immutable, so the replacements never alter htmlTemplate. The order of steps
     * matters: the body goes in at its own step, and every later pass also scans the inserted body
     * text. A body containing a later token such as {content_source} therefore gets that token
     * substituted as well.
     */
    public String build() {
        String html = htmlTemplate;
        // Builds the card from the holder's values. An empty logo becomes the bundled default
        // image path, and an empty name becomes two spaces; logo and name are otherwise
        // HTML-encoded, which also escapes quotes inside the src attribute.
        html = html.replace(HTML_MEDIA, mediaHtml == null ? "" : MEDIA_CARD_HTML
                .replace(HTML_MEDIA_LOGO,TextUtils.isEmpty(mediaHtml.getLogo())?"file:///android_asset/default.png":TextUtils.htmlEncode(mediaHtml.getLogo()))
                .replace(HTML_MEDIA_NAME,TextUtils.isEmpty(mediaHtml.getName())?"  ":TextUtils.htmlEncode(mediaHtml.getName()))
                .replace(HTML_MEDIA_PROFILE,TextUtils.isEmpty(mediaHtml.getProfile())?"  ":TextUtils.htmlEncode(mediaHtml.getProfile()))
        );
        html = html.replace(HTML_FIRST_TITLE,TextUtils.isEmpty(firstTitle)? "" : FIRST_TITLE_HTML
                .replace(HTML_FIRST_TITLE, TextUtils.htmlEncode(firstTitle))
        );
        // For example, a title of "A & B" becomes <div class="title">A &amp; B</div>, while a null
        // or empty title removes the token.
        html = html.replace(HTML_TITLE,TextUtils.isEmpty(title)? "" : TITLE_HTML
                .replace(HTML_TITLE, TextUtils.htmlEncode(title))
        );
        html = html.replace(HTML_PREFACE,TextUtils.isEmpty(preface)? "" : PREFACE_TITLE_HTML
                .replace(HTML_PREFACE, TextUtils.htmlEncode(preface))
        );
        html = html.replace(HTML_SECOND_TITLE,TextUtils.isEmpty(secondTitle)? "" : SECOND_TITLE_HTML
                .replace(HTML_SECOND_TITLE, TextUtils.htmlEncode(secondTitle))
        );

        // Each credit follows the same rule: null or empty removes the token together with its
        // label, otherwise the encoded name follows the label. For example, editor "X" yields a
        // div reading 编辑：X.
        html = html.replace(HTML_CONTENT_EDITOR,TextUtils.isEmpty(editor)?"" : CONTENT_EDITOR_HTML
                .replace(HTML_CONTENT_EDITOR, TextUtils.htmlEncode(editor))
        );

        html = html.replace(HTML_CONTENT_AUTHOR,TextUtils.isEmpty(author)?"" : CONTENT_AUTHOR_HTML
                .replace(HTML_CONTENT_AUTHOR, TextUtils.htmlEncode(author))
        );
        html = html.replace(HTML_CONTENT_REPORTER,TextUtils.isEmpty(reporter)?"" : CONTENT_REPORTER_HTML
                .replace(HTML_CONTENT_REPORTER, TextUtils.htmlEncode(reporter))
        );
        html = html.replace(HTML_CONTENT_CARTOGRAPHER,TextUtils.isEmpty(cartographer)?"" : CONTENT_CARTOGRAPHER_HTML
                .replace(HTML_CONTENT_CARTOGRAPHER, TextUtils.htmlEncode(cartographer))
        );
        html = html.replace(HTML_CONTENT_PROOFREADER,TextUtils.isEmpty(proofreader)?"" : CONTENT_PROOFREADER_HTML
                .replace(HTML_CONTENT_PROOFREADER, TextUtils.htmlEncode(proofreader))
        );

        html = html.replace(HTML_CONTENT_CORRESPONDENT,TextUtils.isEmpty(correspondent)?"" : CONTENT_CORRESPONDENT_HTML
                .replace(HTML_CONTENT_CORRESPONDENT, TextUtils.htmlEncode(correspondent))
        );
        html = html.replace(HTML_CONTENT_AUTHOR_OTHER,TextUtils.isEmpty(otherAuthor)?"" : CONTENT_AUTHOR_OTHER_HTML
                .replace(HTML_CONTENT_AUTHOR_OTHER, TextUtils.htmlEncode(otherAuthor))
        );

        // The body goes in raw, and null or empty leaves nothing between the two rules.
        html = html.replace(HTML_CONTENT,TextUtils.isEmpty(content)? "" : content);

        html = html.replace(HTML_EPAPER_SOURCE_DATE,EPAPER_DATE_SOURCE_HTML
                .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date)? "" :TextUtils.htmlEncode(date))
        );

        // For example, source "S" with an empty date fills the first div with 来源：S and leaves the
        // second div empty. The row's inner tokens are filled inside the fragment, so the later
        // global source and date passes do not affect it.
        html = html.replace(HTML_ROW_DATE_SOURCE,DATE_SOURCE_HTML
                .replace(HTML_CONTENT_SOURCE, TextUtils.isEmpty(source)? "" :"来源："+ TextUtils.htmlEncode(source))
                .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date)? "" :TextUtils.htmlEncode(date))
        );

        html = html.replace(HTML_ROW_SJS,SJS_HTML
                .replace(HTML_ROW_SJS, "示例资讯平台")
        );
        // The statement is fixed text from setMediaHtml, so it is inserted without encoding.
        // Without a media card it stays null and the block is removed.
        html = html.replace(HTML_STATEMENT,TextUtils.isEmpty(statement)? "" : STATEMENT_HTML
                .replace(HTML_STATEMENT,statement)
        );

        // Reaches the standalone source token in the live-video footer. The date row's copy of
        // this token was already filled inside its fragment.
        html = html.replace(HTML_CONTENT_SOURCE,TextUtils.isEmpty(source)?"" : CONTENT_SOURCE_HTML
                .replace(HTML_CONTENT_SOURCE, TextUtils.htmlEncode(source))
        );

        // Same for the standalone date token. An empty date removes the whole div rather than
        // leaving an empty one.
        html = html.replace(HTML_CONTENT_DATE,TextUtils.isEmpty(date)?"" : CONTENT_DATE_HTML
                        .replace(HTML_CONTENT_DATE, TextUtils.htmlEncode(date))
        );

        html = html.replace(HTML_CONTENT_READ_NUMBER,String.valueOf(readNumber));

        html = html.replace(ROW_SJS_SOURCE,HTML_SJS_SOURCE
                .replace(VALUE_SJS_SOURCE, TextUtils.isEmpty(source)? "" :"来源："+ TextUtils.htmlEncode(source))
        );
        html = html.replace(ROW_SJS_DATE,HTML_SJS_DATE
                .replace(VALUE_SJS_DATE, TextUtils.isEmpty(date)? "" :TextUtils.htmlEncode(date))
        );
        // Fills the read count block; for example, readNumber 1234 renders as 阅读量：1234.
        html = html.replace(DATA_READ_COUNT, String.valueOf(readNumber));
        return html;
    }

    /**
     * Inner, non-static class, so each instance belongs to a builder; setMediaHtml creates it. Any
     * of its values may be null or empty, and build substitutes defaults for the logo and name.
     */
    public class MediaHtml {
        private String logo;
        private String name;
        private String profile;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }
    }
}
