/*
 * Single-method interface whose onInit receives one value of any type.
 */
package app.timer;

public interface Initializable {
    void onInit(Object value);
}
