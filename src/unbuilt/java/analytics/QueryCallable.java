/*
 * Runs one database lookup for a ComponentHolder as a Callable and returns the value found. Each
 * call first runs the controller's initialize, then passes key1, key2 and key3 in that order to
 * the controller's database helper. Kinds 0 and 1 return queryStringValue, while 2 and every other
 * kind return queryLongValue; the branches differ in nothing else.
 */
package analytics;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    /**
     * Any value other than 0 or 1 selects the long query, including negative values.
     */
    public final int kind;
    public final String key1;
    public final String key2;
    public final String key3;

    public final ComponentHolder component;

    /**
     * The kind comes last in the parameter list, after the three keys.
     */
    public QueryCallable(ComponentHolder componentHolder, String key1, String key2, String key3, int kind) {
        this.kind = kind;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.component = componentHolder;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0: {
                ComponentHolder componentHolder = this.component;
                // Initialization comes before databaseHelper is read, so the helper is fetched
                // only after the controller's initialize has run.
                componentHolder.controller.initialize();
                DatabaseHelper databaseHelper = componentHolder.controller.databaseHelper;
                AppController.checkNotNull(databaseHelper);
                return databaseHelper.queryStringValue(this.key1, this.key2, this.key3);
            }

            case 1: {
                ComponentHolder componentHolder = this.component;
                componentHolder.controller.initialize();
                DatabaseHelper databaseHelper = componentHolder.controller.databaseHelper;
                AppController.checkNotNull(databaseHelper);
                return databaseHelper.queryStringValue(this.key1, this.key2, this.key3);
            }

            case 2: {
                ComponentHolder componentHolder = this.component;
                componentHolder.controller.initialize();
                DatabaseHelper databaseHelper = componentHolder.controller.databaseHelper;
                AppController.checkNotNull(databaseHelper);
                return databaseHelper.queryLongValue(this.key1, this.key2, this.key3);
            }

            default: {
                ComponentHolder componentHolder = this.component;
                componentHolder.controller.initialize();
                DatabaseHelper databaseHelper = componentHolder.controller.databaseHelper;
                AppController.checkNotNull(databaseHelper);
                return databaseHelper.queryLongValue(this.key1, this.key2, this.key3);
            }
        }
    }
}
