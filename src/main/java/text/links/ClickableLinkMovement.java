/*
 * Movement method for a TextView that turns a tap on a link into a call on an ActivityCallbacks
 * handler. modalAction links open a modal, nativeAction links open a native screen, and all other
 * links go to openUrl. Only the finger-up event is handled here; every other event goes to
 * LinkMovementMethod.
 */
package text.links;

import app.auth.ActivityCallbacks;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableLinkMovement extends LinkMovementMethod {


  ////////////////
  // Properties //
  ////////////////
  public final ActivityCallbacks handler;
  public final String modalActionToken = "modalAction";
  public final String nativeActionToken = "nativeAction";


  /////////////////
  // Constructor //
  /////////////////
  public ClickableLinkMovement(ActivityCallbacks pHandler){
    handler = pHandler;
  }


  ////////////
  // Events //
  ////////////
  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

    int action = event.getAction();

    if (action == MotionEvent.ACTION_UP) {

      int x = (int) event.getX();
      int y = (int) event.getY();

      // Padding is subtracted and scroll added so that x and y are in the text layout's
      // coordinates before the line and character offset are looked up.
      x -= widget.getTotalPaddingLeft();
      y -= widget.getTotalPaddingTop();

      x += widget.getScrollX();
      y += widget.getScrollY();

      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);


      URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
      if (link.length != 0) {

        // Only the first span at the offset is used. Tokens are matched as substrings, modal
        // first, and the last path segment is the argument: a URL ending in modalAction/terms
        // opens the modal terms, and a trailing slash changes nothing because split drops trailing
        // empty strings.
        String url = link[0].getURL();
        if(url.contains(modalActionToken)){
          String[] splitUrl = url.split("/");
          handler.openModal(splitUrl[splitUrl.length - 1]);
        }
        else if(url.contains(nativeActionToken)){
          String[] splitUrl = url.split("/");
          String nativeAction = splitUrl[splitUrl.length - 1];
          // Segments other than payment and referAFriend do nothing.
          switch (nativeAction) {
            case "payment":
              handler.openPayment();
              break;
            case "referAFriend":
              handler.openReferAFriend();
              break;
          }
        }
        else{
          handler.openUrl(url);
        }
      }

      // This returns true on every finger-up, even with no link under it, so the event is always
      // consumed.
      return true;
    } else {
      return super.onTouchEvent(widget, buffer, event);
    }
  }
}
