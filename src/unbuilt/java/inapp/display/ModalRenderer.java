/*
 * Builds the view for a MODAL in-app message on top of BaseRenderer. inflateModal inflates the
 * modal layout and keeps its parts in the fields that the getters return, so those getters return
 * null until it has run. For a MODAL message it then sets image visibility, title, body and action
 * button from the message. It also wires dismissListener to the collapse button and the modal
 * root. It returns the same layoutListener on every path. Other message types get the layout
 * inflated and the fields set, but nothing is bound.
 */
package inapp.display;

import D3.h;
import D3.i_2;
import D3.m_2;

import app.billing.ViewClickListener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.R;
import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

import u3.k;

public final class ModalRenderer extends BaseRenderer {

    public View collapseButton;
    public ImageView imageView;
    public TextView messageTitle;
    public ScrollView bodyScroll;
    public TextView messageBody;
    public ViewGroup modalContentRoot;
    public FiamRelativeLayout modalRoot;
    public Button button;
    public i_2 modal;
    /**
     * Created with this renderer. inflateModal returns this same instance on every path.
     */
    public ModalLayoutListener layoutListener = new ModalLayoutListener(this);

    public ModalRenderer(k config, LayoutInflater inflater, h message) {
        super(config, inflater, message);
    }

    @Override
    public final k getConfig() {
        // config is stored by BaseRenderer, and the cast relies on it being the k given to the
        // constructor.
        return (k) this.config;
    }

    @Override
    public final View getContentRoot() {
        return this.modalContentRoot;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getModalRoot() {
        return this.modalRoot;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflateModal(HashMap actionListeners, ViewClickListener dismissListener) {
        // The layout is inflated with no parent, so the root's layout attributes from XML are not
        // applied at this point.
        View root = ((LayoutInflater) this.inflater).inflate(R.layout.modal, null);
        this.bodyScroll = (ScrollView) root.findViewById(R.id.body_scroll);
        this.button = (Button) root.findViewById(R.id.button);
        this.collapseButton = root.findViewById(R.id.collapse_button);
        this.imageView = (ImageView) root.findViewById(R.id.image_view);
        this.messageBody = (TextView) root.findViewById(R.id.message_body);
        this.messageTitle = (TextView) root.findViewById(R.id.message_title);
        this.modalRoot = (FiamRelativeLayout) root.findViewById(R.id.modal_root);
        this.modalContentRoot = (ViewGroup) root.findViewById(R.id.modal_content_root);
        // Only MODAL messages are cast to i_2 and bound. Any other type keeps the layout as
        // inflated.
        if (((h) this.message).a.equals(MessageType.MODAL)) {
            this.modal = (i_2) this.message;
            // The image is shown only when modal.f is non-null and its a is non-empty.
            boolean isVisible = this.modal.f != null && !TextUtils.isEmpty(this.modal.f.a);
            if (isVisible) {
                this.imageView.setVisibility(View.VISIBLE);
            } else {
                this.imageView.setVisibility(View.GONE);
            }
            m_2 messageTitle = this.modal.d;
            // Without d, the title view keeps its inflated visibility and text.
            if (messageTitle != null) {
                messageTitle = this.modal.d;
                String titleText = messageTitle.a;
                if (TextUtils.isEmpty(titleText)) {
                    this.messageTitle.setVisibility(View.GONE);
                } else {
                    this.messageTitle.setVisibility(View.VISIBLE);
                    this.messageTitle.setText(titleText);
                }

                messageTitle = this.modal.d;
                String titleColor = messageTitle.b;
                // The color is applied only when non-empty. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if (!TextUtils.isEmpty(titleColor)) {
                    this.messageTitle.setTextColor(Color.parseColor(titleColor));
                }
            }

            // The local variable messageTitle is reused for e, which fills the body.
            messageTitle = this.modal.e;
            if (messageTitle != null) {
                messageTitle = this.modal.e;
                String bodyText = messageTitle.a;
                // Empty or absent body text hides both the scroll container and the text view, so
                // no empty scroll area remains.
                if (TextUtils.isEmpty(bodyText)) {
                    this.bodyScroll.setVisibility(View.GONE);
                    this.messageBody.setVisibility(View.GONE);
                } else {
                    this.bodyScroll.setVisibility(View.VISIBLE);
                    this.messageBody.setVisibility(View.VISIBLE);
                    messageTitle = this.modal.e;
                    String bodyColor = messageTitle.b;
                    // This color is parsed with no emptiness check, so whenever the body text is
                    // set, e's b must be a string Color.parseColor accepts.
                    this.messageBody.setTextColor(Color.parseColor(bodyColor));
                    this.messageBody.setText(bodyText);
                }
            } else {
                this.bodyScroll.setVisibility(View.GONE);
                this.messageBody.setVisibility(View.GONE);
            }

            D3.a_2 action = this.modal.g;
            D3.d actionButton;
            // The button is bound only when g, its b and the text in b's a are all present and
            // non-empty. Every other case falls through to hide it.
            if (action != null) {
                action = this.modal.g;
                actionButton = action.b;
                if (actionButton != null) {
                    action = this.modal.g;
                    actionButton = action.b;
                    m_2 actionButtonText = actionButton.a;
                    String actionButtonName = actionButtonText.a;
                    if (!TextUtils.isEmpty(actionButtonName)) {
                        action = this.modal.g;
                        actionButton = action.b;
                        applyButton(this.button, actionButton);
                        action = this.modal.g;
                        // Listeners are looked up using the g object itself as the key. If the map
                        // has no entry, the button gets a null listener.
                        View.OnClickListener modalButtonClickListener = (View.OnClickListener) actionListeners.get(action);
                        Button actionButtonView = this.button;
                        if (actionButtonView != null) {
                            actionButtonView.setOnClickListener(modalButtonClickListener);
                        }

                        this.button.setVisibility(View.VISIBLE);

                        // The image's maximum height and width come from the config's a() and b().
                        // These closing steps also run below on the path without a button.
                        this.imageView.setMaxHeight(this.getConfig().a());
                        this.imageView.setMaxWidth(this.getConfig().b());
                        this.collapseButton.setOnClickListener(dismissListener);
                        this.modalRoot.setDismissListener(dismissListener);
                        applyBackground(this.modalContentRoot, this.modal.h);
                        return this.layoutListener;
                    }
                }
            }

            // Without a usable action, the button is hidden and the rest of the setup matches the
            // branch above.
            this.button.setVisibility(View.GONE);

            this.imageView.setMaxHeight(this.getConfig().a());
            this.imageView.setMaxWidth(this.getConfig().b());
            this.collapseButton.setOnClickListener(dismissListener);
            this.modalRoot.setDismissListener(dismissListener);
            applyBackground(this.modalContentRoot, this.modal.h);
        }

        // Reached for non-MODAL messages and after the path without a button, so the listener is
        // returned either way.
        return this.layoutListener;
    }

}
