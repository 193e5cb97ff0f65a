/*
 * Builds a full HTML page around a caller-supplied body fragment and shows it in a WebView that is
 * locked down at construction. The constructor turns off file and content access and, on platforms
 * that offer it, enables Safe Browsing. loadPlayerContent then wraps the fragment in a fixed head
 * that holds a viewport, an external player script and a stylesheet, and loads the result with a
 * base URL chosen by API level. The settings are applied once in the constructor, so every later
 * call to loadPlayerContent runs under them. Each load first calls FS.trackWebView on this view.
 */
package com.cyvivik.acctmgt.design.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

/**
 * Only the two-argument constructor is declared, so the view can be built by layout inflation,
 * which passes a context and an attribute set; there is no single-argument constructor for
 * creating it in code.
 */
public class GlobalVideoPlayerWebView extends WebView {

    public GlobalVideoPlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        getSettings().setAllowFileAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowContentAccess(false);
        // setSafeBrowsingEnabled exists only from API 26 (O), so older devices skip the call and
        // keep the platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSettings().setSafeBrowsingEnabled(true);
        }
    }

    /**
     * Wraps htmlBody in the fixed document below and loads it. The fragment is inserted without
     * escaping, so it must be markup that is valid inside body. The method is final, so subclasses
     * cannot replace the wrapping.
     */
    public final void loadPlayerContent(String htmlBody){
        final StringBuilder html_builder = new StringBuilder();
        // The template ends with an open body tag, so whatever is appended next becomes the page
        // body. The viewport fixes the scale at 1 and disables user zoom. The three font faces
        // come from app resources, the utility classes give 10 px and 20 px padding and margin,
        // and the .gvp_player__player___2271U rule pins that element fixed at top 0. Several
        // string pieces lack a trailing newline, so neighbouring CSS rules end up on one line,
        // which CSS parsing tolerates.
        html_builder.append("<!DOCTYPE html>\n"
                + "<html>\n"
                + "   <head>\n"
                + "       <meta charset=\"utf-8\">\n"
                + "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n"
                + "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">\n"
                + "       <script type=\"text/javascript\" src=\"https://www.media-player.example/media/gvp/gvp-4.1.40.min.js\"></script>"
                + "       <style type='text/css'>"
                + "/* --- START GLOBAL STYLES --- */\n"
                + "           @font-face {\n"
                + "               font-family: CricketBook;\n"
                + "               src: url(\"file:///android_res/font/simply_cricket_book.ttf\") \n"
                + "           }\n"
                + "           @font-face {\n"
                + "               font-family: CricketDemi;\n"
                + "               src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n"
                + "           }\n"
                + "           @font-face {\n"
                + "               font-family: CricketBold;\n"
                + "               src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n"
                + "           }\n"
                + "\n"
                + "           body{\n"
                + "               margin: 0;"
                + "               padding: 0;"
                + "               font-family: CricketBook;\n"
                + "               font-size: 15px;\n"
                + "               color: #000000;\n"
                + "           }\n"
                + "\n"
                + "           .plan-legal{"
                + "               background-color: #FAFAFA !important;\n"
                + "               font-size: 10px !important;\n"
                + "           }"
                + "           .plan-disclaimer{"
                + "               color: #404041 !important;\n"
                + "               font-size: 10px !important;\n"
                + "           }"
                + "           .text-center{"
                + "               text-align: center !important;\n"
                + "           }"
                + "           a:link{\n"
                + "               color: #1B75BB;\n"
                + "           }\n"
                + "           h1, h2, h3, h4, h5, h6{\n"
                + "               font-family: CricketDemi;\n"
                + "           }\n"
                + "           .padding-10{\n"
                + "               padding: 10px;\n"
                + "           }\n"
                + "           .padding-top-10{\n"
                + "               padding-top: 10px;\n"
                + "           }"
                + "           .padding-right-10{\n"
                + "               padding-right: 10px;\n"
                + "           }"
                + "           .padding-bottom-10{\n"
                + "               padding-bottom: 10px;\n"
                + "           }"
                + "           .padding-left-10{\n"
                + "               padding-left: 10px;\n"
                + "           }"
                + "           .padding-left-right-10{\n"
                + "               padding-left: 10px;\n"
                + "               padding-right: 10px;\n"
                + "           }"
                + "           .padding-20{\n"
                + "               padding: 20px;\n"
                + "           }\n"
                + "           .padding-top-20{\n"
                + "               padding-top: 20px;\n"
                + "           }"
                + "           .padding-right-20{\n"
                + "               padding-right: 20px;\n"
                + "           }"
                + "           .padding-bottom-20{\n"
                + "               padding-bottom: 20px;\n"
                + "           }"
                + "           .padding-left-20{\n"
                + "               padding-left: 20px;\n"
                + "           }"
                + "           .margin-10{\n"
                + "               margin: 10px;\n"
                + "           }\n"
                + "           .margin-top-10{\n"
                + "               margin-top: 10px;\n"
                + "           }"
                + "           .margin-right-10{\n"
                + "               margin-right: 10px;\n"
                + "           }"
                + "           .margin-bottom-10{\n"
                + "               margin-bottom: 10px;\n"
                + "           }"
                + "           .margin-left-10{\n"
                + "               margin-left: 10px;\n"
                + "           }"
                + "           .margin-20{\n"
                + "               margin: 20px;\n"
                + "           }\n"
                + "           .margin-top-20{\n"
                + "               margin-top: 20px;\n"
                + "           }"
                + "           .margin-right-20{\n"
                + "               margin-right: 20px;\n"
                + "           }"
                + "           .margin-bottom-20{\n"
                + "               margin-bottom: 20px;\n"
                + "           }"
                + "           .margin-left-20{\n"
                + "               margin-left: 20px;\n"
                + "           }\n"
                + "/* --- END GLOBAL STYLES --- */\n"
                + "/* --- START NOTIFICATION STYLES --- */\n"
                + "           .notification-content{\n"
                + "               font-family: CricketDemi;\n"
                + "               text-align: center;\n"
                + "           }\n"
                + "           .notice-content{\n"
                + "               font-family: CricketBook;\n"
                + "               font-size: 13px;\n"
                + "               color: #000000;\n"
                + "           }\n"
                + "           .notification-suspended{\n"
                + "               font-family: CricketBook !important;\n"
                + "               background-color: #CF292A;\n"
                + "               color: #FFF;\n"
                + "           }"
                + "           .notification-suspended a{\n"
                + "               color: #FFF;\n"
                + "           }"
                + "/* --- END NOTIFICATION STYLES --- */\n"
                + "/* --- START CHANGE PLAN STYLES --- */\n"
                + "           .expanded-plan-overview{\n"
                + "               padding: 10px;\n"
                + "           }\n"
                + "\n"
                + "           .expanded-plan-what-can-do-body{\n"
                + "               padding: 10px;    \n"
                + "           }\n"
                + "\n"
                + "           .expanded-plan-what-can-do-body > div{\n"
                + "               clear: both;\n"
                + "           }\n"
                + "\n"
                + "           .expanded-plan-icon{\n"
                + "               width: 30px;\n"
                + "               float: left;\n"
                + "               padding: 10px;\n"
                + "           }\n"
                + "\n"
                + "           .expanded-plan-activity-container{\n"
                + "               width: 40%;\n"
                + "               float: left;\n"
                + "               padding: 10px;\n"
                + "           }\n"
                + "\n"
                + "           .expanded-plan-activity-container-heading{\n"
                + "               font-family: CricketDemi;\n"
                + "               margin: 0;\n"
                + "           }\n"
                + "\n"
                + "           .expanded-plan-activity-amount{\n"
                + "               font-family: CricketDemi;\n"
                + "               float: right;\n"
                + "               color: #60A630;\n"
                + "               padding: 10px;\n"
                + "           }"
                + "           .expanded-plan-fine-print{\n"
                + "               font-size: 12px;\n"
                + "           }"
                + "/* --- END CHANGE PLAN STYLES --- */\n"
                + "/* --- START REFERRAL STATUS STYLES --- */\n"
                + "           .referral-status{\n"
                + "               margin-top: 20px;\n"
                + "               margin-bottom: 20px;\n"
                + "           }\n"
                + "           .referral-status p{\n"
                + "               margin: 10px;\n"
                + "           }\n"
                + "           .referral-status h3, .referral-status label{\n"
                + "               margin-left: 10px;\n"
                + "           }\n"
                + "           .referral-status .example-container{\n"
                + "               text-align: center;\n"
                + "           }\n"
                + "           .referral-status .example-container img{\n"
                + "               margin: 10px;\n"
                + "           }\n"
                + "           .common-questions-container{\n"
                + "               border-top: 1px solid #BBBDC0;\n"
                + "               padding: 10px;\n"
                + "           }\n"
                + "           .faq-questions-container{\n"
                + "               font-size: 12px;\n"
                + "               margin-bottom: 10px;\n"
                + "               margin-left: 30px;\n"
                + "           }\n"
                + "           .common-questions-container table tr td{\n"
                + "               text-align: center;\n"
                + "           }"
                + "/* --- END REFERRAL STATUS STYLES --- */\n"
                + "/* --- START GVP STYLES --- */\n"
                + "           .gvp_player__player___2271U{\n"
                + "               position: fixed !important;"
                + "               top: 0 !important;           }"
                + "/* --- END GVP STYLES --- */\n"
                + "       </style>\n"
                + "       <!-- <script language=\"javascript\" type=\"text/javascript\">\n"
                + "           function autoPlayGvp(){\n"
                + "               setTimeout(function(){\n"
                + "                   var elements = document.getElementsByTagName(\"att-gvp\");\n"
                + "                   elements[0].click();\n"
                + "               }, 1500);\n"
                + "           }\n"
                + "       </script> -->"
                + "   </head>\n"
                + "   <body onload=\"autoPlayGvp();\">\n");
        // StringBuilder.append writes the text null for a null argument, so a null htmlBody yields
        // a page whose body reads null instead of throwing an exception.
        html_builder.append(htmlBody);
        // Closes the body and html elements opened by the template, which completes the document.
        html_builder.append("   </body>\n" + "</html>");

        String html = html_builder.toString();
        // Build.VERSION.SDK is the API level as a string and is parsed here. JELLY_BEAN_MR2 is 18,
        // so API 18 and below take the first branch and API 19 onward take the second.
        if(Integer.valueOf(Build.VERSION.SDK) <= Build.VERSION_CODES.JELLY_BEAN_MR2){
            // Tracking is registered before the content load in both branches.
            FS.trackWebView(this);
            // With a null base URL the page gets an about:blank origin, and the history URL is
            // null. UTF-8 is given both in the MIME type and as the encoding argument, matching
            // the meta tags in the head.
            super.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
        }else{
            // The production base URL from resources becomes the page's origin, so relative links
            // and resources in htmlBody resolve against it. In this branch the history URL is an
            // empty string rather than null.
            String baseUrl = getResources().getString(R.string.cng_api_production_base_url);
            FS.trackWebView(this);
            super.loadDataWithBaseURL(baseUrl,html, "text/html; charset=utf-8", "UTF-8","");
        }
    }
}
