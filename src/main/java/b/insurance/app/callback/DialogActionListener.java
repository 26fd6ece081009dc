package b.insurance.app.callback;

/**
 * Runs when the action button of a dialog shown by {@link b.d.a.b.d.n.q.b_2} is pressed.
 */
public interface DialogActionListener {

    void onAction();
}
