package b.insurance.app.callback;

/**
 * Runs when the action button of a dialog shown by {@link b.insurance.app.util.AppUtil} is pressed.
 */
public interface DialogActionListener {

    void onAction();
}
