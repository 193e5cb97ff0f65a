/*
 * Renders each chat message as a text bubble in a list row, placing agent messages on the left and
 * all others on the right. getView looks up the message by position in the list handed to the
 * constructor and inflates the agent or user bubble layout. It then turns the message text into
 * HTML with the sender name in bold and shows it. For the first row only, a non-zero queue number
 * adds a bold line giving the customer's place in line.
 */
package com.cyvivik.acctmgt.chat;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

public class ChatMessagesAdapter extends ArrayAdapter<ChatMessage> {

    private static final String TAG = "ChatMessagesAdapter";

    /**
     * The same list is passed to the ArrayAdapter superclass, so getView's position indexes the
     * entries the adapter counts.
     */
    ArrayList<ChatMessage> messages;
    Context context;
    private int paddingBottom;
    private int paddingSide;

    public ChatMessagesAdapter(Context context, ArrayList<ChatMessage> messages) {
        super(context, -1, messages);
        this.messages = messages;
        this.context = context;
        // getDimension returns pixels as a float, and the cast drops the fraction, so 16.5 px
        // becomes 16.
        this.paddingBottom = (int) context.getResources().getDimension(R.dimen.activity_vertical_margin);
        this.paddingSide = (int) context.getResources().getDimension(R.dimen.default_padding);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        TextView chatBubble;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ChatMessage message = messages.get(position);

        // A new wrapper and bubble are built on every call, and convertView is not reused, so
        // nothing from an earlier row carries over.
        LinearLayout chatBubbleWrapper = new LinearLayout(context);
        // The wrapper is the row itself, so it takes AbsListView layout params to fill the list's
        // width.
        chatBubbleWrapper.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        chatBubbleWrapper.setPadding(paddingSide, 0, paddingSide, paddingBottom);

        // Any sender other than AGENT, including null and unknown values, falls through to the
        // user bubble.
        if (message.sender == null) {
            // Passing parent with attachToRoot false lets the layout's own params resolve against
            // the list without adding the bubble to the list.
            chatBubble = (TextView) inflater.inflate(R.layout.view_user_chat_bubble, parent, false);
            chatBubbleWrapper.setGravity(Gravity.RIGHT);
        } else switch (message.sender) {
            case AGENT:
                chatBubble = (TextView) inflater.inflate(R.layout.view_agent_chat_bubble, parent, false);
                chatBubbleWrapper.setGravity(Gravity.LEFT);
                break;

            case USER:
            default:
                chatBubble = (TextView) inflater.inflate(R.layout.view_user_chat_bubble, parent, false);
                chatBubbleWrapper.setGravity(Gravity.RIGHT);
                break;
        }

        // A null message text becomes an empty string, so the HTML below still gets built with
        // just the sender name.
        String announcement = StringEscapeUtils.unescapeHtml4(message.getMessage() != null ? message.getMessage() : "");
        // These replacements run after the entity unescaping, so the two custom markers are not
        // touched by it.
        announcement = announcement.replaceAll("&eq;", "=" );
        announcement = announcement.replaceAll("&nl;","<br>");
        // check for queue number, changes to first message
        if (position == 0 && message.getQueueNumber() != 0) {
            // Every "X" in the string resource is replaced by the number, so with queue number 3
            // the bold second line shows 3 where X stood.
            announcement = "<b>" + message.getSenderName() + ": </b>" + announcement + "<br><br> <b>" +
                    context.getResources().getString(R.string.chatNumberInLineText).replace("X", Integer.toString(message.getQueueNumber())) +
                    "</b>";
        }
        else {
            announcement = "<b>" + message.getSenderName() + ": </b>" + announcement;
        }

        // Html.fromHtml turns the bold tags and <br> breaks built above into styled text.
        chatBubble.setText(Html.fromHtml(announcement));

        chatBubbleWrapper.addView(chatBubble);
        view = chatBubbleWrapper;
        return view;
    }
}
