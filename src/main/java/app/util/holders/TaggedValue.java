/*
 * Immutable pair of an arbitrary payload object and an integer tag.
 */
package app.util.holders;

public final class TaggedValue {
   public final int tag;
   public final Object payload;

   public TaggedValue(Object payload, int tag) {
      this.tag = tag;
      this.payload = payload;
   }
}
