/*
 * Stubs one endpoint for OkHttp. Any request whose full URL contains "personalization/promotions"
 * gets an immediate 200 reply with a fixed JSON body and never reaches the network, while every
 * other request goes on down the chain unchanged. The matched reply is built wholly in memory, so
 * the request's method and body play no part.
 */
package com.cyvivik.acctmgt.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FakeInterceptor implements Interceptor {

    /**
     * Fixed promotions payload: a "promotions" object with a title and three promotionSlides
     * holding four, two and two promotionExperiments. It also has empty tutorialSlides and
     * referAFriendExperiments, activeStatus true, and the metadata fields _doc, _paths, _qname and
     * _type. Each experiment has an id whose first digit is its slide number, plus an image,
     * imageDescription, title, subtitle and callToAction. Only the EXTERNAL_URL entries carry a
     * callToActionUrl, and only 1004 and 2001 carry legal text. The string is served verbatim, so
     * it must stay valid JSON.
     */
    private static final String CMS_PROMOTIONS = "{" +
            "\"promotions\":{" +
            "\"title\":\"Promotions\"," +
            "\"promotionSlides\":[{" +
            "\"slideName\":\"Slide #1\"," +
            "\"promotionExperiments\":[" +
            "{" +
            "\"id\":\"1001\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_1001.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Add a Line\"," +
            "\"subtitle\":\"More lines, more savings! Add another line to your account and save each month.\"," +
            "\"callToAction\":\"EXTERNAL_URL\"," +
            "\"callToActionUrl\":\"https://www.cricketwireless.com/myaccount.html#/login\"" +
            "}," +
            "{" +
            "\"id\":\"1002\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_1002.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Add a Line\"," +
            "\"subtitle\":\"Add another line and save. Get our best deals when you add more lines.\"," +
            "\"callToAction\":\"EXTERNAL_URL\"," +
            "\"callToActionUrl\":\"https://www.cricketwireless.com/myaccount.html#/login\"" +
            "}," +
            "{" +
            "\"id\":\"1003\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_1003.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Upgrade your Phone\"," +
            "\"subtitle\":\"Ready for an upgrade? No problem! Get a new smartphone in no time. Upgrade your phone now!\"," +
            "\"callToAction\":\"EXTERNAL_URL\"," +
            "\"callToActionUrl\":\"https://www.cricketwireless.com\"" +
            "}," +
            "{" +
            "\"id\":\"1004\"," +
            "\"legal\":\"*Data speed limited to max of 3 Mbps. Video streaming at SD quality. After 22GB/line/mo., Cricket may slow data speeds when the network is congested.\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_1004.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Take a Deal\"," +
            "\"subtitle\":\"Get 4 lines of unlimited data for $100 on the Unlimited Plan*\"," +
            "\"callToAction\":\"CHANGE_PLAN\"" +
            "}" +
            "]" +
            "},{" +
            "\"slideName\":\"Slide #2\"," +
            "\"promotionExperiments\":[" +
            "{" +
            "\"id\":\"2001\"," +
            "\"legal\":\"Discount applied at end of next bill cycle.\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_2001.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Set Auto Pay\"," +
            "\"subtitle\":\"Sign up for Auto Pay and save $5/mo.\"," +
            "\"callToAction\":\"MANAGE_AUTO_PAY\"" +
            "}," +
            "{" +
            "\"id\":\"2002\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_2002.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Set Auto Pay\"," +
            "\"subtitle\":\"Want to save time? Always on-the-go?  Sign up for Auto Pay and never miss a payment.\"," +
            "\"callToAction\":\"MANAGE_AUTO_PAY\"" +
            "}" +
            "]" +
            "},{" +
            "\"slideName\":\"Slide #3\"," +
            "\"promotionExperiments\":[" +
            "{" +
            "\"id\":\"3001\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_3001.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Get Cricket Protect\"," +
            "\"subtitle\":\"If you love your device and need coverage, get Cricket Protect. Learn how your can protect your device today.\"," +
            "\"callToAction\":\"ADD_FEATURE\"" +
            "}," +
            "{" +
            "\"id\":\"3002\"," +
            "\"image\":\"https://www.cricketwireless.com/uiassets/dalviZo_overview_promoCarousel_slide_3002.png\"," +
            "\"imageDescription\":\"Cato image description.\"," +
            "\"title\":\"Add Features\"," +
            "\"subtitle\":\"Want more features? You can add features monthly or one time at any time.\"," +
            "\"callToAction\":\"ADD_FEATURE\"" +
            "}" +
            "]" +
            "}]," +
            "\"tutorialSlides\":[]," +
            "\"referAFriendExperiments\":[]," +
            "\"activeStatus\":true," +
            "\"_doc\":\"8eff4ce31de727f56ee5\"," +
            "\"_paths\":[\"/Personalization/Promotions\"]," +
            "\"_qname\":\"dalviZo:personalization:promotions\"," +
            "\"_type\":\"myCricket:personalization\"" +
            "}" +
            "}";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response;

        // Converts OkHttp's HttpUrl to a java.net.URL and then to its full string, so scheme,
        // host, path and query all take part in the match below.
        String url = chain.request().url().url().toString();

        // A plain substring test: a path such as /api/personalization/promotions?id=1 matches, and
        // so would the same words inside a query string.
        if (url.contains("personalization/promotions")) {
            // Response.Builder needs the request, protocol, code and message before it will build,
            // so each is set even though the message is empty. Attaching chain.request() ties the
            // fake reply to the call that asked for it. The body is the JSON string's bytes tagged
            // application/json, and the header repeats that type.
            response = new Response.Builder()
                    .code(200)
                    .message("")
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_0)
                    .body(ResponseBody.create(MediaType.parse("application/json"), CMS_PROMOTIONS.getBytes()))
                    .addHeader("content-type", "application/json")
                    .build();
        } else {
            // A non-matching request goes to the next interceptor or the network, and whatever
            // comes back, or is thrown, passes straight through.
            response = chain.proceed(chain.request());
        }

        return response;
    }
}
