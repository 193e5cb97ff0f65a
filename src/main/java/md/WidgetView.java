package md;

/**
 * What the widget presenter drives: the line list, the sign-in prompt and the progress bar.
 */
public interface WidgetView {

    void showLineList();

    void showLoginPrompt();

    void hideProgress();
}
