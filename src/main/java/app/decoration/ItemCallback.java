/*
 * Interface for reporting a chosen value together with its list position.
 */
package app.decoration;

public interface ItemCallback {
    void onValueChosen(int position, String chosenValue);
}
