package cardactions;

/**
 * The screen that holds a LineDetailCardView (OverviewFragment): the card's actions and links are
 * handed to it.
 */
public interface CardActionListener {
    /** The card's primary action (change the line's plan). */
    void onPrimaryAction();

    /** The card's secondary action (change the line's features). */
    void onSecondaryAction();

    /** The card's tertiary action (upgrade the line's phone). */
    void onTertiaryAction();

    /** The discount program row or label: the ACP when isAcp, else the Emergency Broadband Benefit. */
    void onDiscountProgram(boolean isAcp);

    /** A link tapped in the card's plan disclaimer. */
    void onDisclaimerLink(String url);
}
