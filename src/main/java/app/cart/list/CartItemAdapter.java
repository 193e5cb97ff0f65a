/*
 * Binds a list of cart items into RecyclerView rows, each a CricketCartItemLinearLayout held by a
 * CartItemViewHolder. For each row it picks a label from the service type and mode, a title from
 * the name or the SKU, and a US-dollar price and discount. It also shows a struck-through previous
 * price, shared by all rows, and a subtitle for type "O" items. It then compares each item with
 * the one before it to group rows, hiding repeated headers and actions and alternating the
 * background by group parity. The shared groupCount field is rewritten on every bind, so it only
 * holds the value for the row bound last.
 */
package app.cart.list;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.CartItemTraversalDelegate;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.design.listitem.CricketCartItemLinearLayout;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view.CartItemsView;

import unnamed.ButtonClickHandler;
import viewutil.ViewInflater;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public final class CartItemAdapter extends RecyclerView.Adapter {
   /**
    * Starts odd, so the first group gets the highlighted background; each new group flips the
    * parity. It is recomputed from the items before each bind.
    */
   public int groupCount = 1;
   public final CartActivity activity;
   public final NumberFormat currencyFormat;
   /**
    * Positions index this list directly and every read casts to CartItem, so it must hold only
    * CartItem objects.
    */
   public final List items;
   public final CartItemsView cartItemsView;
   /**
    * One value for every row; an empty string hides the old price on all rows, and it must not be
    * null, since isEmpty is called on it.
    */
   public final String previousPrice;

   public CartItemAdapter(CartActivity activity, CartItemsView cartItemsView, List items, String previousPrice) {
      this.cartItemsView = cartItemsView;
      this.items = items;
      this.activity = activity;
      this.previousPrice = previousPrice;
      // Fixed to US English so prices read as dollars whatever the device locale, e.g. 40.0
      // becomes "$40.00".
      this.currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Starts at 1 and adds one for each adjacent pair (i-1, i) with i below position that is not
    * two add-ons (type "O" or "R") sharing a mode. The pair ending at position itself is not
    * counted; the bind step adds it. Positions 0 and 1 return 1. Example: types P, O, O (same
    * mode) at position 2 checks only the pair P/O, which gives 2.
    */
   private int groupCountBefore(int position) {
      int count = 1;
      for (int i = 1; i < position; i++) {
         CartItem prev = (CartItem) this.items.get(i - 1);
         CartItem cur = (CartItem) this.items.get(i);
         boolean addOns = (prev.getServiceType().equals("O") || prev.getServiceType().equals("R")) && (cur.getServiceType().equals("O") || cur.getServiceType().equals("R"));
         if (!addOns || !prev.getServiceMode().equals(cur.getServiceMode())) {
            ++count;
         }
      }
      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
      CartItem item = (CartItem) this.items.get(position);
      CricketCartItemLinearLayout itemLayout = cartItemViewHolder.cartItemLayout;

      //Line Item Label
      String label;
      // Plan items ("P") get the plan label whatever their mode; otherwise mode "U" reads as
      // removed and any other mode as added.
      if (item.getServiceType().equals("P")) {
         label = this.activity.getResources().getString(R.string.cart_item_label_plan);
      } else if (item.getServiceMode().equals("U")) {
         label = this.activity.getResources().getString(R.string.cart_item_label_removed);
      } else {
         label = this.activity.getResources().getString(R.string.cart_item_label_added);
      }

      itemLayout.setLabel(label);
      String title;
      // Only an empty name falls back to the SKU table, and any SKU not listed gets the default
      // title; the name must not be null.
      if (item.getName().isEmpty()) {
         switch(item.getSku()) {
            case "15TEST":
               title = "2 GB TEST ONLY";
               break;

            case "25V2":
               title = "5 GB Plan";
               break;
            case "35DATONV2":
               title = "20GB Simply Data";
               break;
            case "40":
               title = "5 GB";
               break;
            case "40V2":
               title = "10GB Plan";
               break;
            case "50DATONV2":
               title = "40GB Simply Data";
               break;
            case "55UNLMSA":
               title = "Cricket More SA";
               break;
            case "1UNLMSA":
               title = "Test Cricket More SA";
               break;
            case "60UNLMORE":
               title = "Unlimited Cricket More";
               break;
            case "30":
               title = "2 GB";
               break;
            case "55UNLCOR":
               title = "Unlimited Cricket Core";
               break;
            default:
               title = "Unlimited & 15GB Mobile Hotspot";
         }
      } else {
         title = item.getName();
      }

      itemLayout.setTitle(title);
      String discount;
      // A positive discount shows as a negative amount, e.g. 5.0 gives "-$5.00"; zero or less
      // leaves it empty, which also hides the old price and the discount container below.
      if (item.discountAmount > 0.0D) {
         discount = "-" + this.currencyFormat.format(item.discountAmount);
      } else {
         discount = "";
      }

      String formattedPrice;
      // Only type "R" gets the monthly suffix, e.g. 10.0 gives "$10.00/mo".
      if (item.getServiceType().equals("R")) {
         formattedPrice = this.currencyFormat.format(item.getPrice()) + "/mo";
      } else {
         formattedPrice = this.currencyFormat.format(item.getPrice());
      }

      //set line item price
      String previousPrice = this.previousPrice;
      boolean hasMultiLineDiscount = false;
      // True only when a previous price exists and this row has a discount; it switches the spoken
      // price description.
      if (!previousPrice.isEmpty() && discount.length() > 0) {
         hasMultiLineDiscount = true;
      }

      TextView priceTextView = itemLayout.price;
      if (formattedPrice != null && !formattedPrice.isEmpty()) {
         priceTextView.setText(formattedPrice);
         String priceDescription = hasMultiLineDiscount ? "New price with multi line discount applied " : "Price ";
         priceTextView.setContentDescription(priceDescription + formattedPrice);
         FS.setAccessibilityDelegate(priceTextView, new CartItemTraversalDelegate(itemLayout, 0));
         priceTextView.setVisibility(View.VISIBLE);
      } else {
         priceTextView.setVisibility(View.GONE);
      }

      TextView old = itemLayout.oldPrice;
      // Text and strike-through are set whenever a previous price exists, but the visibility set
      // below also needs a discount on this row.
      if (!this.previousPrice.isEmpty()) {
         old.setText(this.previousPrice);
         old.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
         old.setContentDescription("Previous Price " + this.previousPrice);
         FS.setAccessibilityDelegate(old, new CartItemTraversalDelegate(itemLayout, 1));
      }

      int visibility;
      if (!this.previousPrice.isEmpty() && discount.length() > 0) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      old.setVisibility(visibility);
      if (!this.previousPrice.isEmpty() && discount.length() > 0) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      itemLayout.discountContainer.setVisibility(visibility);
      itemLayout.setDiscountPrice(discount);
      itemLayout.setActionLabel("Edit");

      //Line Item Sub-title
      String unitString;
      // The subtitle is quantity times amount plus a unit: quantity 2, amount 5 and feature code
      // "gb" give "10 Gb"; other feature codes leave the unit empty, giving "10 " with a trailing
      // space.
      if (item.getServiceType().equals("O")) {
         if (item.getFeatureCode().equals("gb")) {
            unitString = "Gb";
         } else {
            unitString = "";
         }

         if (item.getFeatureCode().equals("minutes")) {
            unitString = "minutes";
         }

         int amount = item.getAmount();
         itemLayout.setItemSubtitle(item.getQuantity() * amount + " " + unitString);
      } else {
         // Cleared so that a recycled view does not keep another row's subtitle.
         itemLayout.setItemSubtitle("");
      }

      // Starts from the groups counted up to the previous row; the branches below add one when
      // this row opens a new group. Example with P, O, O (same mode), R (another mode): the rows
      // get counts 1, 2, 2, 3, so the backgrounds alternate on, off, off, on, and the third row
      // hides its header and action.
      this.groupCount = groupCountBefore(position);
      // The first row has no previous row to compare with, so it shows its header and action.
      if (position > 0) {
         // Taken when either this row or the previous one is not an add-on.
         if (!((CartItem) this.items.get(position - 1)).getServiceType().equals("O") && !((CartItem) this.items.get(position - 1)).getServiceType().equals("R") || !item.getServiceType().equals("O") && !item.getServiceType().equals("R")) {
            // After a previous item with an empty type, the header shows only if the mode changed,
            // and the action is always hidden.
            if (((CartItem) this.items.get(position - 1)).getServiceType().equals("")) {
               ++this.groupCount;
               if (((CartItem) this.items.get(position - 1)).getServiceMode().equals(item.getServiceMode())) {
                  itemLayout.getItemLabelView().setVisibility(View.GONE);
               } else {
                  itemLayout.getItemLabelView().setVisibility(View.VISIBLE);
               }

               itemLayout.getAction().setVisibility(View.GONE);
            } else {
               ++this.groupCount;
               if (!((CartItem) this.items.get(position - 1)).getServiceType().equals("P")) {
                  itemLayout.setItemBackground(true);
               }

               // Removed items ("U") keep the action's space but hide it.
               if (item.getServiceMode().equals("U")) {
                  itemLayout.getAction().setVisibility(View.INVISIBLE);
               } else {
                  itemLayout.getAction().setVisibility(View.VISIBLE);
               }

               itemLayout.getItemLabelView().setVisibility(View.VISIBLE);
            }
         } else if (((CartItem) this.items.get(position - 1)).getServiceMode().equals(item.getServiceMode())) {
            // Same add-on group as the previous row: hide the repeated header and action
            itemLayout.getAction().setVisibility(View.GONE);
            itemLayout.getItemLabelView().setVisibility(View.GONE);
         } else {
            // An add-on whose mode differs from the previous add-on opens a new group with its own
            // header and action.
            ++this.groupCount;
            if (!((CartItem) this.items.get(position - 1)).getServiceType().equals("P")) {
               itemLayout.setItemBackground(true);
            }

            itemLayout.getAction().setVisibility(View.VISIBLE);
            itemLayout.getItemLabelView().setVisibility(View.VISIBLE);
         }
      } else {
         itemLayout.getAction().setVisibility(View.VISIBLE);
         itemLayout.getItemLabelView().setVisibility(View.VISIBLE);
      }

      // Alternate the background per group
      itemLayout.setItemBackground(this.groupCount % 2 != 0);
      // The listener is replaced on each bind, so it always carries the holder and item bound most
      // recently.
      itemLayout.getAction().setOnClickListener(new ButtonClickHandler(1, this, cartItemViewHolder, item));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_item, parent, false);
      return new CartItemViewHolder(view);
   }
}
