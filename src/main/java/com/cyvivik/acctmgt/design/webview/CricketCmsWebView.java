/*
 * A WebView that shows HTML fragments and documents with a shared set of fonts and styles.
 * loadStyledHtml wraps a caller's body fragment in a full document whose head carries a fixed
 * viewport, three font faces and a large style sheet. loadHtml loads a caller's document
 * unchanged. Both methods pick a base URL by platform level, call FS.trackWebView, load the data
 * and then make the view background transparent. configureSettings turns off file and content
 * access and, from API 26, turns on safe browsing. The attribute constructor runs it right after
 * super, before any load can arrive.
 */
package com.cyvivik.acctmgt.design.webview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

/**
 * The load methods are final, so subclasses cannot change how content is wrapped or how the base
 * URL is chosen.
 */
public class CricketCmsWebView extends WebView {

    public CricketCmsWebView(Context context) {
        super(context);
    }

    /**
     * Calling configureSettings here means the access limits are already on when a caller's first
     * load arrives.
     */
    public CricketCmsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    /**
     * content is inserted as-is between the body tags, with no escaping, so it must be an HTML
     * fragment; plain text containing < or & would be parsed as markup. For example, <p
     * class="padding-10 text-center">Hello</p> renders a centred paragraph with 10px padding. It
     * uses the body defaults: the CricketBook face at 15px in black.
     */
    public final void loadStyledHtml(String content) {
        // The document is built by concatenation: doctype, html, a head with meta tags and one
        // style block, then a body holding content. The doctype keeps the page in standards mode.
        // Body margin and padding are zeroed so content starts at the view edge. Spacing comes
        // instead from utility classes such as padding-10, margin-top-20 or padding-left-right-10,
        // whose names give the side and size in px.
        String newHtml = "<!DOCTYPE html>\n";
        // Many rules in the style sheet below carry !important. In CSS that beats the content's
        // own inline style attributes unless those are also !important. For example, an element
        // with class plan-legal and style="font-size:14px" still renders at 10px. Most of the
        // notice, plan and referral sections use descendant selectors such as .notice-content p,
        // so they only style elements inside a container with that class.
        newHtml += "<html>\n";

        newHtml +=
                "   <head>\n" +
                "       <meta charset=\"utf-8\">\n" +
                "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">\n" +
                "       <style type='text/css'>/* --- START GLOBAL STYLES --- */\n" +
                "           @font-face {\n" +
                "               font-family: CricketBook;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_book.ttf\") \n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketDemi;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketBold;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
                "           }\n" +
                "\n" +
                "           body{\n" +
                "               margin: 0;" +
                "               padding: 0;" +
                "               font-family: CricketBook;\n" +
                "               font-size: 15px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "\n" +
                "           .plan-legal{" +
                "               background-color: #FAFAFA !important;\n" +
                "               font-size: 10px !important;\n" +
                "           }" +
                "           .plan-note{" +
                "               font-family: CricketDemi;\n" +
                "               font-size: 12px !important;\n" +
                "           }" +
                "           .plan-list-legal{" +
                "               background-color: #FFFFFF !important;\n" +
                "               font-size: 6px !important;\n" +
                "               color: #6E6F72 !important;\n" +
                "           }" +
                "           .slide-legal{" +
                "               background-color: #FFFFFF !important;\n" +
                "               font-size: 6px !important;\n" +
                "               color: #000 !important;\n" +
                "           }" +
                "           .gray-background{" +
                "               background-color: #FAFAFA !important;\n" +
                "           }" +
                "           .white-background{" +
                "               background-color: #FFFFFF !important;\n" +
                "           }" +
                "           .one-time-payments-legal{" +
                "               background-color: #FFFFFF !important;\n" +
                "                padding-top: 10px;\n" +
                "               padding-bottom: 10px;\n" +
                "           }" +
                "           .plan-includes-legal{" +
                "               background-color: #FFFFFF !important;\n" +
                "               padding-bottom: 10px;\n" +
                "           }" +
                "           .plan-disclaimer{" +
                "               color: #6E6F72 !important;\n" +
                "               font-size: 10px !important;\n" +
                "               background-color: #FFFFFF !important;\n" +
                "               padding-bottom: 5px;\n" +
                "               font-family: CricketBook !important;\n" +
                "           }" +
                "           .unl-usage-plan-disclaimer{" +
                "               color: #000000 !important;\n" +
                "               font-size: 7px !important;\n" +
                "               font-family: CricketBook !important;\n" +
                "               padding: 0;" +
                "           }" +
                "           .unl-plan-disclaimer{" +
                "               color: #6E6F72 !important;\n" +
                "               font-size: 10px !important;\n" +
                "               font-family: CricketBook !important;\n" +
                "               padding: 0;" +
                "           }" +
                "           .text-center{" +
                "               text-align: center !important;\n" +
                "           }" +
                "           a:link{\n" +
                "               color: #3170B7;\n" +
                "           }\n" +
                "           h1, h2, h3, h4, h5, h6{\n" +
                "               font-family: CricketDemi;\n" +
                "           }\n" +
                "           .padding-5{\n" +
                "               padding: 5px;\n" +
                "           }\n" +
                "           .padding-10{\n" +
                "               padding: 10px;\n" +
                "           }\n" +
                "           .padding-top-5{\n" +
                "               padding-top: 5px;\n" +
                "           }" +
                "           .padding-top-10{\n" +
                "               padding-top: 10px;\n" +
                "           }" +
                "           .padding-right-10{\n" +
                "               padding-right: 10px;\n" +
                "           }" +
                "           .padding-bottom-10{\n" +
                "               padding-bottom: 10px;\n" +
                "           }" +
                "           .padding-left-10{\n" +
                "               padding-left: 10px;\n" +
                "           }" +
                "           .padding-left-right-10{\n" +
                "               padding-left: 10px;\n" +
                "               padding-right: 10px;\n" +
                "           }" +
                "           .padding-20{\n" +
                "               padding: 20px;\n" +
                "           }\n" +
                "           .padding-top-20{\n" +
                "               padding-top: 20px;\n" +
                "           }" +
                "           .padding-right-20{\n" +
                "               padding-right: 20px;\n" +
                "           }" +
                "           .padding-bottom-20{\n" +
                "               padding-bottom: 20px;\n" +
                "           }" +
                "           .padding-left-20{\n" +
                "               padding-left: 20px;\n" +
                "           }" +
                "           .margin-10{\n" +
                "               margin: 10px;\n" +
                "           }\n" +
                "           .margin-top-10{\n" +
                "               margin-top: 10px;\n" +
                "           }" +
                "           .margin-right-10{\n" +
                "               margin-right: 10px;\n" +
                "           }" +
                "           .margin-bottom-10{\n" +
                "               margin-bottom: 10px;\n" +
                "           }" +
                "           .margin-left-10{\n" +
                "               margin-left: 10px;\n" +
                "           }" +
                "           .margin-20{\n" +
                "               margin: 20px;\n" +
                "           }\n" +
                "           .margin-top-20{\n" +
                "               margin-top: 20px;\n" +
                "           }" +
                "           .margin-right-20{\n" +
                "               margin-right: 20px;\n" +
                "           }" +
                "           .margin-bottom-20{\n" +
                "               margin-bottom: 20px;\n" +
                "           }" +
                "           .margin-left-20{\n" +
                "               margin-left: 20px;\n" +
                "           }\n" +
                "/* --- END GLOBAL STYLES --- */\n" +
                "/* --- START NOTIFICATION STYLES --- */\n" +
                "           .general-notice-content h3{\n" +
                "               margin: 0;" +
                "               font-family: CricketDemi;\n" +
                "               font-size: 14px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "           .general-notice-content p{\n" +
                "               display: inline-block;" +
                "               font-family: CricketDemi;\n" +
                "               font-size: 12px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "           .general-notice-content a,a:visited{\n" +
                "               font-family: CricketDemi;\n" +
                "               font-size: 12px;\n" +
                "               color: #1B75BB;\n" +
                "               text-decoration: none;\n" +
                "           }\n" +
                "           .notice-content h3{\n" +
                "               margin: 0;" +
                "               font-family: CricketDemi;\n" +
                "               font-size: 14px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "           .notice-content p{\n" +
                "               display: inline-block;" +
                "               font-family: CricketBook;\n" +
                "               font-size: 12px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "           .notice-content a,a:visited{\n" +
                "               font-family: CricketDemi;\n" +
                "               font-size: 12px;\n" +
                "               color: #1B75BB;\n" +
                "               text-decoration: none;\n" +
                "           }\n" +
                "           .notice-content .legal{\n" +
                "               font-family: CricketBook;\n" +
                "               font-size: 8px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "           .notice-content .legal strong{\n" +
                "               font-family: CricketDemi;\n" +
                "               font-size: 8px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "           .notification-content{\n" +
                "               font-family: CricketDemi;\n" +
                "               text-align: center;\n" +
                "           }\n" +
                "           .notice-content{\n" +
                "               font-family: CricketBook;\n" +
                "               font-size: 13px;\n" +
                "               color: #000000;\n" +
                "           }\n" +
                "           .notice-content strong{\n" +
                "               font-family: CricketBold;\n" +
                "           }\n" +
                "           .notification-suspended{\n" +
                "               font-family: CricketBook !important;\n" +
                "               background-color: #CF292A;\n" +
                "               color: #FFF;\n" +
                "           }" +
                "           .notification-suspended a{\n" +
                "               color: #FFF;\n" +
                "           }" +
                "           .robocall-details{\n" +
                "               font-family: CricketBook;\n" +
                "               font-size: 14px;\n" +
                "               color: #000000;\n" +
                "           }" +
                "/* --- END NOTIFICATION STYLES --- */\n" +
                "/* --- START CHANGE PLAN STYLES --- */\n" +
                "           .expanded-plan-overview{\n" +
                "               padding: 10px;\n" +
                "           }\n" +
                "\n" +
                "           .expanded-plan-what-can-do-body{\n" +
                "               padding: 10px;    \n" +
                "           }\n" +
                "\n" +
                "           .expanded-plan-what-can-do-body > div{\n" +
                "               clear: both;\n" +
                "           }\n" +
                "\n" +
                "           .expanded-plan-icon{\n" +
                "               width: 30px;\n" +
                "               float: left;\n" +
                "               padding: 10px;\n" +
                "           }\n" +
                "\n" +
                "           .expanded-plan-activity-container{\n" +
                "               width: 40%;\n" +
                "               float: left;\n" +
                "               padding: 10px;\n" +
                "           }\n" +
                "\n" +
                "           .expanded-plan-activity-container-heading{\n" +
                "               font-family: CricketDemi;\n" +
                "               margin: 0;\n" +
                "           }\n" +
                "\n" +
                "           .expanded-plan-activity-amount{\n" +
                "               font-family: CricketDemi;\n" +
                "               float: right;\n" +
                "               color: #60A630;\n" +
                "               padding: 10px;\n" +
                "           }" +
                "           .expanded-plan-fine-print{\n" +
                "               font-size: 12px;\n" +
                "           }" +
                "           .feature-details sup{\n" +
                "               font-size: 8px;\n" +
                "               vertical-align: top; \n" +
                "               color: #000;\n" +
                "           }\n" +
                "/* --- END CHANGE PLAN STYLES --- */\n" +
                "/* --- START REFERRAL STATUS STYLES --- */\n" +
                "           .payment-disclaimer-container{\n" +
                "               font-size: 12px;\n" +
                "               padding-right: 5px;\n" +
                "               padding-left: 5px;\n" +
                "               padding-top: 10px;\n" +
                "               padding-bottom: 10px;\n" +
                "               background-color: #FAFAFA !important;\n" +
                "           }\n" +
                "           .referral-status{\n" +
                "               margin-top: 20px;\n" +
                "               margin-bottom: 20px;\n" +
                "           }\n" +
                "           .referral-status p{\n" +
                "               margin: 10px;\n" +
                "           }\n" +
                "           .referral-status h3, .referral-status label{\n" +
                "               margin-left: 10px;\n" +
                "           }\n" +
                "           .referral-status .example-container{\n" +
                "               text-align: center;\n" +
                "           }\n" +
                "           .referral-status .example-container img{\n" +
                "               margin: 10px;\n" +
                "           }\n" +
                "           .common-questions-container{\n" +
                "               border-top: 1px solid #BBBDC0;\n" +
                "               padding: 10px;\n" +
                "           }\n" +
                "           .faq-questions-container{\n" +
                "               font-size: 12px;\n" +
                "               margin-bottom: 10px;\n" +
                "               margin-left: 30px;\n" +
                "           }\n" +
                "           .troubleshoot-questions-container{\n" +
                "               font-size: 12px;\n" +
                "               margin-top: -4px;\n" +
                "               margin-bottom: 10px;\n" +
                "               margin-left: 30px;\n" +
                "           }\n" +
                "           .payment-terms-conditions-content{\n" +
                "               padding-left: 8px;\n" +
                "               display: inline-block;" +
                "           }\n" +
                "           .common-questions-container table tr td{\n" +
                "               text-align: center;\n" +
                "           }" +
                "/* --- END REFERRAL STATUS STYLES --- */\n" +
                "       </style>\n" +
                "   </head>\n" +
                "   <body>\n"+content +
                "   </body>\n" +
                "</html>";

        // Build.VERSION.SDK is the API level as a string, parsed here to an int and compared with
        // JELLY_BEAN_MR2, API 18. At or below that level, both the base URL and the history URL
        // are null, so the page is treated as about:blank. On any later level, such as API 30, the
        // else branch uses the resource_base_uri string as the base and an empty history URL. The
        // base URL is what relative links, images and stylesheets in the content resolve against,
        // and it sets the page's origin.
        if (Integer.valueOf(Build.VERSION.SDK)  <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            FS.trackWebView(this);
            // The data is passed as text rather than base64, and the mime type repeats the
            // charset, so non-ASCII characters such as accented letters come through intact.
            super.loadDataWithBaseURL(null, newHtml, "text/html; charset=utf-8", "UTF-8", null);
        } else {
            // The base is read from string resources on every call, so changing that resource
            // changes what relative URLs in the content point to.
            String url = getResources().getString(R.string.resource_base_uri);
            FS.trackWebView(this);
            // The history URL is what the back/forward list records for this entry.
            super.loadDataWithBaseURL(url, newHtml, "text/html; charset=utf-8", "UTF-8", "");
        }

        // set transparent background
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Takes a complete document and loads it unchanged through the same base-URL split as
     * loadStyledHtml. None of the fonts, viewport rules or styles are added, so a bare fragment
     * passed here renders with WebView's default font and zoom behaviour. Use loadStyledHtml when
     * the content relies on the shared class names.
     */
    public final void loadHtml(String html) {
        // This branch matches the one in loadStyledHtml, so relative URLs resolve the same way
        // whichever method loaded the page.
        if(Integer.valueOf(Build.VERSION.SDK) <= Build.VERSION_CODES.JELLY_BEAN_MR2){
            FS.trackWebView(this);
            super.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
        }else{
            // Same resource lookup as in loadStyledHtml. It is repeated per call rather than
            // cached.
            String url = getResources().getString(R.string.resource_base_uri);
            FS.trackWebView(this);
            super.loadDataWithBaseURL(url, html, "text/html; charset=utf-8", "UTF-8", "");
        }

        //set transparent background
        setBackgroundColor(Color.TRANSPARENT);
    }

    // block file and content access, enable safe browsing
    public final void configureSettings() {
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowContentAccess(false);
        // setSafeBrowsingEnabled exists only from API 26, O. The SDK_INT guard keeps older devices
        // from calling a method they lack, and on those devices the platform default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSettings().setSafeBrowsingEnabled(true);
        }
    }
}
