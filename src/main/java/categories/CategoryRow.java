/*
 * Immutable row model for the category list; header decides whether the row renders as a section
 * title or as a clickable entry.
 */
package categories;

public final class CategoryRow {
    public final String title;
    public final boolean header;
    public final String description;

    public CategoryRow(String title, String description, boolean header) {
        this.title = title;
        this.header = header;
        this.description = description;
    }
}
