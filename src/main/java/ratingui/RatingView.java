package ratingui;

/** The rating sheet as its presenter holds it. */
public interface RatingView {
}
